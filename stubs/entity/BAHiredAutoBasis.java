// Stand-in for the host's entity BAHiredAutoBasis.
package entity;

public class BAHiredAutoBasis extends KeyableBean {
  public BAHiredAutoBasis() {
  }

  public BAHiredAutoBasis(Object owner) {
    super(owner);
  }
}
