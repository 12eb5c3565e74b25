// Stand-in for the host's entity RateTableDefinition.
package entity;

public class RateTableDefinition extends KeyableBean {
  public RateTableDefinition() {
  }

  public RateTableDefinition(Object owner) {
    super(owner);
  }

  public String getTableCode() { return (String) getFieldValue("TableCode"); }

  public String getTableName() { return (String) getFieldValue("TableName"); }

  public String getPolicyLine() { return (String) getFieldValue("PolicyLine"); }

  public RateTableMatchOp[] getMatchOps() { return array("MatchOps", RateTableMatchOp.class); }

  public void addToMatchOps(RateTableMatchOp e) { addToArray("MatchOps", e, "Definition"); }

  public RateTableColumn[] getFactors() { return array("Factors", RateTableColumn.class); }

  public void addToFactors(RateTableColumn e) { addToArray("Factors", e, "DefinitionForFactor"); }

  public RateTableArgumentSourceSet[] getArgumentSourceSets() { return array("ArgumentSourceSets", RateTableArgumentSourceSet.class); }

  public void addToArgumentSourceSets(RateTableArgumentSourceSet e) { addToArray("ArgumentSourceSets", e, "RateTableDefinition"); }
}
