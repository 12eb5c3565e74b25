// Stand-in for the host's entity CPBlanket.
package entity;

public class CPBlanket extends KeyableBean {
  public CPBlanket() {
  }

  public CPBlanket(Object owner) {
    super(owner);
  }
}
