// Stand-in for the host's entity TimeoutWF.
package entity;

public class TimeoutWF extends KeyableBean {
  public TimeoutWF() {
  }

  public TimeoutWF(Object owner) {
    super(owner);
  }
}
