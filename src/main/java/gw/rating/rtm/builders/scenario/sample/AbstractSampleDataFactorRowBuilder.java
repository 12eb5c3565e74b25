/*
 * Turns sample rate-table rows, given as object arrays, into factor row builders for one rate
 * table definition. getData walks the rows and pairs each value with the column at the same
 * position. Each value goes through wrap, which turns it into the Java type that column declares.
 * The result is added to a RateFactorRowBuilder under the column's physical name, giving one
 * builder per row.
 */
package gw.rating.rtm.builders.scenario.sample;

import entity.RateTableColumn;
import entity.RateTableDefinition;

import gw.api.upgrade.Coercions;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.statement.SwitchStatementTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreArrayEnhancement;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.Procedure2;
import gw.lang.reflect.ClassLazyTypeResolver;
import gw.lang.reflect.IType;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.rtm.RateTableDefinitionEnhancement;
import gw.rating.rtm.builders.AbstractFactorRowBuilder;
import gw.rating.rtm.builders.RateFactorRowBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import manifold.internal.runtime.Bootstrap;

import typekey.RateTableDataType;

public abstract class AbstractSampleDataFactorRowBuilder implements IGosuClassObject
{
  static
  {
    Bootstrap.init();
  }

  /**
   * Returns one builder per row, in list order, and an empty array for a null or empty list. Each
   * row array is read by column position, so it needs at least as many elements as the definition
   * has columns.
   */
  static public AbstractFactorRowBuilder[] getData(RateTableDefinition tableDef, List<Object[]> data)
  {
    final List<Object[]> finalData = data;
    ArrayList<RateFactorRowBuilder> factorRowBuilderList = new ArrayList<RateFactorRowBuilder>();
    // A null list counts as zero rows, so the loop body, and with it the column lookup, never
    // runs.
    int rowCount = finalData == null ? 0 : CoreIterableEnhancement.getCount(finalData, new ClassLazyTypeResolver(Object[].class));
    // The index and the builder sit in one-element arrays so the anonymous Procedure2 below can
    // reach them; rowIndex freezes the current index for that closure.
    for (final int[] localIndex = {0}; localIndex[0] < rowCount; localIndex[0]++)
    {
      final RateFactorRowBuilder[] rowBuilder = {new RateFactorRowBuilder()};
      final int rowIndex = localIndex[0];
      // Columns are fetched again for every row; a null definition fails only once there is at
      // least one row, and then with a NullPointerException rather than an empty result.
      RateTableColumn[] columns = tableDef != null ? RateTableDefinitionEnhancement.getAllColumns(tableDef) : (RateTableColumn[])null;
      if (columns == null)
      {
        throw new NullPointerException();
      }
      CoreArrayEnhancement.eachWithIndex(columns,
              new Procedure2() {

                @Override
                public void invoke(Object o, Object o1)
                {
                  RateTableColumn col = (RateTableColumn)o;
                  int i = (Integer)o1;
                  Object[] row = finalData == null ? (Object[])null : finalData.get(rowIndex);
                  // Example: for columns (A, integer) and (B, string) and the row {5, 7}, this
                  // builder receives with(A's physical name, 5) and then with(B's physical name,
                  // "7").
                  rowBuilder[0].with(col == null ? (String)null : col.getPhysicalColumnName(), wrap(col, row == null ? (Object)null : row[i]));
                }});
      factorRowBuilderList.add(rowBuilder[0]);
    }
    // The RateFactorRowBuilder list is copied into an array typed as the AbstractFactorRowBuilder
    // base class.
    return (AbstractFactorRowBuilder[])CoreIterableEnhancement.toTypedArray(factorRowBuilderList, new SimpleTypeLazyTypeResolver("gw.rating.rtm.builders.AbstractFactorRowBuilder", "_default_"));
  }

  // Converts a raw sample value to the Java type matching the column's data type
  static public Object wrap(RateTableColumn column, Object val) {
    // Decimal, integer and string columns map a null value to null themselves, while boolean and
    // date values are handed to Coercions even when null.
    RateTableDataType type = column == null ? (RateTableDataType)null : column.getColumnType();
    if (SwitchStatementTransformer.areEqual(type, RateTableDataType.TC_BOOLEAN)) {
      return Coercions.makeBooleanFrom( val );
    }
    if (SwitchStatementTransformer.areEqual(type, RateTableDataType.TC_DATE)) {
      return Coercions.makeDateFrom( val );
    }
    if (SwitchStatementTransformer.areEqual(type, RateTableDataType.TC_DECIMAL)) {
      return val != null ? Coercions.makeBigDecimalFrom( val ) : (BigDecimal)null;
    }
    if (SwitchStatementTransformer.areEqual(type, RateTableDataType.TC_INTEGER)) {
      return val != null ? Coercions.makeIntFrom( val ) : (Integer)null;
    }
    if (SwitchStatementTransformer.areEqual(type, RateTableDataType.TC_STRING)) {
      return val != null ? java.lang.String.valueOf( val ) : (java.lang.String)null;
    }
    // Reached when the type matched none of the five cases; the message renders the type as text,
    // or as null when there is none.
    RateTableDataType columnType = column == null ? (RateTableDataType)null : column.getColumnType();
    throw new IllegalArgumentException("Invalid column type " + (columnType == null ? (String)null : CommonServices.getCoercionManager().makeStringFrom(columnType)));
  }

  /**
   * Reports the Gosu runtime type of this object for the IGosuClassObject contract.
   */
  public IType getIntrinsicType() { return GosuRuntimeMethods.getType(this); }
}
