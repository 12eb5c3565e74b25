// Stand-in for the host's entity BOPClassCode.
package entity;

public class BOPClassCode extends KeyableBean {
  public BOPClassCode() {
  }

  public BOPClassCode(Object owner) {
    super(owner);
  }
}
