// Stand-in for the host's entity PolicyException.
package entity;

public class PolicyException extends KeyableBean {
  public PolicyException() {
  }

  public PolicyException(Object owner) {
    super(owner);
  }
}
