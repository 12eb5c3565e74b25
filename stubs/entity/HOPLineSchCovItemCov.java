// Stand-in for the host's entity HOPLineSchCovItemCov.
package entity;

public class HOPLineSchCovItemCov extends KeyableBean {
  public HOPLineSchCovItemCov() {
  }

  public HOPLineSchCovItemCov(Object owner) {
    super(owner);
  }
}
