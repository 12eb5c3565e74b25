// Stand-in for the host's entity RuleLookupParameterDef.
package entity;

public class RuleLookupParameterDef extends KeyableBean {
  public RuleLookupParameterDef() {
  }

  public RuleLookupParameterDef(Object owner) {
    super(owner);
  }
}
