// Stand-in for the host's entity GLClassCode.
package entity;

public class GLClassCode extends KeyableBean {
  public GLClassCode() {
  }

  public GLClassCode(Object owner) {
    super(owner);
  }

  public String getCode() { return (String) getFieldValue("Code"); }
}
