// Stand-in for the host's entity RuleLookupValueDef.
package entity;

public class RuleLookupValueDef extends KeyableBean {
  public RuleLookupValueDef() {
  }

  public RuleLookupValueDef(Object owner) {
    super(owner);
  }
}
