// Stand-in for the host's entity HOPLineScheduleCov.
package entity;

public class HOPLineScheduleCov extends Coverage {
  public HOPLineScheduleCov() {
  }

  public HOPLineScheduleCov(Object owner) {
    super(owner);
  }
}
