// Stand-in for the host's entity HOPSwimmingPool.
package entity;

public class HOPSwimmingPool extends KeyableBean {
  public HOPSwimmingPool() {
  }

  public HOPSwimmingPool(Object owner) {
    super(owner);
  }
}
