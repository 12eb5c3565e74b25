// Stand-in for the host's entity HOPLineScheduleCovItem.
package entity;

public class HOPLineScheduleCovItem extends KeyableBean {
  public HOPLineScheduleCovItem() {
  }

  public HOPLineScheduleCovItem(Object owner) {
    super(owner);
  }
}
