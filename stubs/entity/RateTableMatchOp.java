// Stand-in for the host's entity RateTableMatchOp.
package entity;

public class RateTableMatchOp extends KeyableBean {
  public RateTableMatchOp() {
  }

  public RateTableMatchOp(Object owner) {
    super(owner);
  }

  public String getName() { return (String) getFieldValue("Name"); }

  public RateTableColumn[] getParams() { return array("Params", RateTableColumn.class); }

  public void addToParams(RateTableColumn e) { addToArray("Params", e, "MatchOp"); }

  public RateTableArgumentSource[] getArgumentSources() { return array("ArgumentSources", RateTableArgumentSource.class); }

  public void addToArgumentSources(RateTableArgumentSource e) { addToArray("ArgumentSources", e, "Parameter"); }
}
