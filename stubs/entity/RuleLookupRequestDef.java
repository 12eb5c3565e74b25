// Stand-in for the host's entity RuleLookupRequestDef.
package entity;

public class RuleLookupRequestDef extends KeyableBean {
  public RuleLookupRequestDef() {
  }

  public RuleLookupRequestDef(Object owner) {
    super(owner);
  }
}
