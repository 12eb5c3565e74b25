// Stand-in for the host's entity HOPLineSchCovItemCov.
package entity;

public class HOPLineSchCovItemCov extends Coverage {
  public HOPLineSchCovItemCov() {
  }

  public HOPLineSchCovItemCov(Object owner) {
    super(owner);
  }
}
