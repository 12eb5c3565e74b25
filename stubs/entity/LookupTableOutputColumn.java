// Stand-in for the host's entity LookupTableOutputColumn.
package entity;

public class LookupTableOutputColumn extends KeyableBean {
  public LookupTableOutputColumn() {
  }

  public LookupTableOutputColumn(Object owner) {
    super(owner);
  }

  public String getColumnName() { return (String) getFieldValue("ColumnName"); }

  public String getDataType() { return (String) getFieldValue("DataType"); }
}
