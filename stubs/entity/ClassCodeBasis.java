// Stand-in for the host's entity ClassCodeBasis.
package entity;

public class ClassCodeBasis extends KeyableBean {
  public ClassCodeBasis() {
  }

  public ClassCodeBasis(Object owner) {
    super(owner);
  }
}
