// Stand-in for the host's entity RateTable.
package entity;

public class RateTable extends KeyableBean {
  public RateTable() {
  }

  public RateTable(Object owner) {
    super(owner);
  }

  public RateTable getRefTable() { return (RateTable) getFieldValue("RefTable"); }

  public void setRefTable(RateTable v) { setFieldValue("RefTable", v); }

  public RateTableDefinition getDefinition() { return (RateTableDefinition) getFieldValue("Definition"); }

  public void setDefinition(RateTableDefinition v) { setFieldValue("Definition", v); }
}
