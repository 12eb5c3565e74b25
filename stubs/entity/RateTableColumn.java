// Stand-in for the host's entity RateTableColumn.
package entity;

public class RateTableColumn extends KeyableBean {
  public RateTableColumn() {
  }

  public RateTableColumn(Object owner) {
    super(owner);
  }

  public String getColumnName() { return (String) getFieldValue("ColumnName"); }

  public typekey.RateTableDataType getColumnType() { return (typekey.RateTableDataType) getFieldValue("ColumnType"); }

  public String getPhysicalColumnName() { return (String) getFieldValue("PhysicalColumnName"); }

  public void setDefinitionForParam(RateTableDefinition v) { setFieldValue("DefinitionForParam", v); }
}
