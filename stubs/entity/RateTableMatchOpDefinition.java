// Stand-in for the host's entity RateTableMatchOpDefinition.
package entity;

public class RateTableMatchOpDefinition extends KeyableBean {
  public RateTableMatchOpDefinition() {
  }

  public RateTableMatchOpDefinition(Object owner) {
    super(owner);
  }
}
