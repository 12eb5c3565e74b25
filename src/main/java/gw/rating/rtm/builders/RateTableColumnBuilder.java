package gw.rating.rtm.builders;

import entity.RateTableColumn;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.RateTableDataType;

/**
 * Builds a column of a rate table definition: a parameter of a match operation or a factor.
 */
public class RateTableColumnBuilder extends DataBuilder<RateTableColumn, RateTableColumnBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  private String columnName;

  public RateTableColumnBuilder() {
    super(TypeSystem.getByFullName("entity.RateTableColumn", "_default_"));
  }

  /** Sets the column name, and the label to the same text; withColumnLabel changes the label. */
  public RateTableColumnBuilder withColumnName(String name) {
    set("ColumnName", name);
    columnName = name;
    return withColumnLabel(name);
  }

  public String getColumnName() {
    return columnName;
  }

  public RateTableColumnBuilder withColumnLabel(String label) {
    return set("ColumnLabel", label);
  }

  public RateTableColumnBuilder withLocalizedColumnLabelFromDisplayKey(String displayKey) {
    return setLocalizedFieldFromDisplayKey(TypeSystem.getByFullName("entity.RateTableColumn", "_default_").getTypeInfo().getProperty("ColumnLabel"), displayKey);
  }

  /** The column of the factor-row entity that holds this column's values, e.g. "str1". */
  public RateTableColumnBuilder withPhysicalColumnName(String physicalColumnName) {
    return set("PhysicalColumnName", physicalColumnName);
  }

  public RateTableColumnBuilder withColumnType(RateTableDataType type) {
    return set("ColumnType", type);
  }

  public RateTableColumnBuilder withSortOrder(int sortOrder) {
    return set("SortOrder", sortOrder);
  }

  public RateTableColumnBuilder withValueProvider(String valueProvider) {
    return set("ValueProvider", valueProvider);
  }

  public RateTableColumnBuilder withMultiSelect(boolean multiSelect) {
    return set("MultiSelect", multiSelect);
  }

  /** The column whose value narrows the values of this one; it is built with its own match op. */
  public RateTableColumnBuilder dependsOn(RateTableColumnBuilder parent) {
    return set("DependsOn", parent);
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
