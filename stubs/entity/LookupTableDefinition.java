// Stand-in for the host's entity LookupTableDefinition.
package entity;

public class LookupTableDefinition extends KeyableBean {
  public LookupTableDefinition() {
  }

  public LookupTableDefinition(Object owner) {
    super(owner);
  }

  public String getTableCode() { return (String) getFieldValue("TableCode"); }

  public String getTableDesc() { return (String) getFieldValue("TableDesc"); }

  public LookupTableOutputColumn getOutput() { return (LookupTableOutputColumn) getFieldValue("Output"); }

  public LookupTableInputColumn[] getInputs() { return array("Inputs", LookupTableInputColumn.class); }

  public void setTableCode(String v) { setFieldValue("TableCode", v); }

  public void setTableDesc(String v) { setFieldValue("TableDesc", v); }

  public void addToInputs(LookupTableInputColumn e) { addToArray("Inputs", e, "TableDefinition"); }
}
