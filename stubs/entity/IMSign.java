// Stand-in for the host's entity IMSign.
package entity;

public class IMSign extends KeyableBean {
  public IMSign() {
  }

  public IMSign(Object owner) {
    super(owner);
  }
}
