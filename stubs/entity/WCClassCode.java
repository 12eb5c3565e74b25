// Stand-in for the host's entity WCClassCode.
package entity;

public class WCClassCode extends KeyableBean {
  public WCClassCode() {
  }

  public WCClassCode(Object owner) {
    super(owner);
  }

  public String getCode() { return (String) getFieldValue("Code"); }
}
