// Stand-in for the host's entity LookupTableInputColumn.
package entity;

public class LookupTableInputColumn extends KeyableBean {
  public LookupTableInputColumn() {
  }

  public LookupTableInputColumn(Object owner) {
    super(owner);
  }

  public String getColumnName() { return (String) getFieldValue("ColumnName"); }

  public String getDataType() { return (String) getFieldValue("DataType"); }

  public void setColumnName(String v) { setFieldValue("ColumnName", v); }

  public void setDataType(String v) { setFieldValue("DataType", v); }
}
