/*
 * Turns in-memory sample rows into one RateFactorRowBuilder per row for a rate table definition.
 * NAME_MAP links a table code to its rows, and getData(tableDef) looks the rows up by the
 * definition's table code. The two-argument getData walks the row indices and builds a fresh row
 * builder for each one. ColumnValueBlock then sets each column's physical name to that row's value
 * at the column's position, converted by wrap according to the column type. Row arrays are matched
 * to columns purely by the position of the column in getAllColumns.
 */
package gw.rating.rtm.builders.scenario;

import entity.RateTableColumn;
import entity.RateTableDefinition;

import gw.api.upgrade.Coercions;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.IntervalExpressionTransformer;
import gw.internal.gosu.ir.transform.statement.ForEachStatementTransformer;
import gw.internal.gosu.ir.transform.statement.SwitchStatementTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreArrayEnhancement;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.Procedure2;
import gw.lang.reflect.ClassLazyTypeResolver;
import gw.lang.reflect.IType;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.lang.reflect.interval.AbstractIntIterator;
import gw.rating.rtm.RateTableDefinitionEnhancement;
import gw.rating.rtm.builders.AbstractFactorRowBuilder;
import gw.rating.rtm.builders.RateFactorRowBuilder;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manifold.internal.runtime.Bootstrap;

import typekey.RateTableDataType;

public class GXRateFactorRowBuilder implements IGosuClassObject {

  /**
   * Callback for eachWithIndex over the table's columns. The three one-element arrays hold the
   * current row builder, the row list and the current row index, so each invoke reads the row that
   * getData is on.
   */
  public static class ColumnValueBlock extends Procedure2 {
    private final RateFactorRowBuilder[] builders;
    private final List[] lists;
    private final int[] rowIndex;

    static {
      Bootstrap.init();
    }

    public ColumnValueBlock(RateFactorRowBuilder[] builders, List[] lists, int[] rowIndex) {
      super();
      this.builders = builders;
      this.lists = lists;
      this.rowIndex = rowIndex;
    }

    @Override
    public final void invoke(Object o, Object o1) {
      RateTableColumn col = (RateTableColumn) o;
      int j = (Integer) o1;
      RateFactorRowBuilder builder1 = builders[0];
      String s = col == null ? (String) null : col.getPhysicalColumnName();
      List list = lists[0];
      // Picks the current row and then the element at column index j; if the row has fewer
      // elements than there are columns, this throws ArrayIndexOutOfBoundsException.
      Object[] os = list == null ? (Object[]) null : (Object[]) list.get(rowIndex[0]);
      builder1.with(s, GXRateFactorRowBuilder.wrap(col, os == null ? (Object) null : os[j]));
    }
  }

  /**
   * Sample rows of two elements each: a code string and a double, matched to the table's first and
   * second columns by position. The third row holds null in its first element.
   */
  public static final List<Object[]> STATE_TAX_TABLE;
  static final Map<String, List<Object[]>> NAME_MAP;

  static {
    Bootstrap.init();
    List<Object[]> table = new ArrayList<>();
    table.add(new Comparable[]{"CA", 0.0725d});
    table.add(new Comparable[]{"KY", 0.06d});
    table.add(new Object[]{null, 0.055d});
    STATE_TAX_TABLE = table;
    Map<String, List<Object[]>> map = new HashMap<>();
    // Keys the sample rows by the same code that GXRateTablesBuilder gives its generic state tax
    // definition, so getData on that definition finds these rows.
    map.put(GXRateTablesBuilder.GX_STATE_TAX_CODE, STATE_TAX_TABLE);
    NAME_MAP = map;
  }

  /**
   * Converts a raw sample value to the type the column declares. Decimal values are rounded to 4
   * significant digits with HALF_UP; for example 0.0725d becomes 0.07250. Decimal, integer and
   * string columns map a null value to null, while boolean and date columns pass it to Coercions.
   * Any other column type raises IllegalArgumentException.
   */
  public static Object wrap(RateTableColumn column, Object value) {
    RateTableDataType type = column == null ? (RateTableDataType) null : column.getColumnType();
    if (SwitchStatementTransformer.areEqual(type, RateTableDataType.TC_BOOLEAN)) {
      return Coercions.makeBooleanFrom(value);
    } else if (SwitchStatementTransformer.areEqual(type, RateTableDataType.TC_DATE)) {
      return Coercions.makeDateFrom(value);
    } else if (SwitchStatementTransformer.areEqual(type, RateTableDataType.TC_DECIMAL)) {
      return value == null ? (BigDecimal) null : new BigDecimal(Coercions.makePDoubleFrom(value),
          new MathContext(4));
    } else if (SwitchStatementTransformer.areEqual(type, RateTableDataType.TC_INTEGER)) {
      return value == null ? (Integer) null : Integer.valueOf(Coercions.makePIntFrom(value));
    } else if (SwitchStatementTransformer.areEqual(type, RateTableDataType.TC_STRING)) {
      return value == null ? (String) null : String.valueOf(value);
    } else {
      StringBuilder builder = new StringBuilder();
      builder.append((Object) "Invalid column type ");
      RateTableColumn column2 = column;
      RateTableDataType type1 = column2 == null ? (RateTableDataType) null : column2.getColumnType();
      // Turns the type into text for the message through the coercion manager unless it is null or
      // already a String.
      builder.append(!((Object) type1 instanceof String) && type1 != null
          ? (Object) CommonServices.getCoercionManager().makeStringFrom(type1) : (Object) (String) (Object) type1);
      throw new IllegalArgumentException(builder.toString());
    }
  }

  public static AbstractFactorRowBuilder[] getData(RateTableDefinition tableDef) {
    Map map = NAME_MAP;
    RateTableDefinition definition = tableDef;
    // A definition whose code has no entry in NAME_MAP, or a null definition, gets a null list and
    // so an empty result array.
    return getData(tableDef, (List) map.get(definition == null ? (String) null : definition.getTableCode()));
  }

  public static AbstractFactorRowBuilder[] getData(RateTableDefinition tableDef, List<Object[]> list) {
    List[] lists = new List[1];
    lists[0] = list;
    List[] data = lists;
    ArrayList rows = new ArrayList();
    // The row count is 0 for a null list; otherwise it is the list size, which sets the upper
    // bound of the index interval.
    Integer integer = 0;
    List list1 = data[0];
    int i;
    if (list1 == null) {
      i = 0;
    } else {
      List list2 = list1;
      ClassLazyTypeResolver resolver = new ClassLazyTypeResolver(Object[].class);
      if (list2 == null) {
        throw new NullPointerException();
      }
      i = CoreIterableEnhancement.getCount(list2, resolver);
    }
    // Interval from 0 to the row count, closed at the start and open at the end, so three rows
    // give indices 0, 1 and 2.
    AbstractIntIterator iterator =
        ((AbstractIntIterator) ForEachStatementTransformer.makeIterator(IntervalExpressionTransformer
            ._makeIntegerInterval(integer, i,
                1, true, false), true));
    int[] indexHolder = new int[1];
    indexHolder[0] = 0;
    int[] indexHolderCopy = indexHolder;
    if (iterator != null) {
      while (iterator.hasNext()) {
        // A new holder array on each pass, so the block created in this pass reads this pass's
        // index.
        int[] currentIndex = new int[1];
        currentIndex[0] = iterator.nextInt();
        int[] currentIndexRef = currentIndex;
        RateFactorRowBuilder[] builders = new RateFactorRowBuilder[1];
        builders[0] = new RateFactorRowBuilder();
        RateFactorRowBuilder[] builder = builders;
        RateTableDefinition definition = tableDef;
        // Columns are fetched again for every row. A null definition with a non-empty list reaches
        // the NullPointerException below.
        RateTableColumn[] columns = definition == null ? (RateTableColumn[]) null : RateTableDefinitionEnhancement.getAllColumns(definition);
        RateTableColumn[] columns1 = columns;
        ColumnValueBlock block = new ColumnValueBlock(builder, data, currentIndexRef);
        if (columns1 == null) {
          throw new NullPointerException();
        }
        CoreArrayEnhancement.eachWithIndex(columns1, block);
        rows.add(builder[0]);
      }
    }

    ArrayList list2 = rows;
    SimpleTypeLazyTypeResolver resolver = new SimpleTypeLazyTypeResolver("gw.rating.rtm.builders.AbstractFactorRowBuilder", "_default_");
    if (list2 == null) {
      throw new NullPointerException();
    }
    // Copies the collected row builders into an AbstractFactorRowBuilder array, in row order.
    return (AbstractFactorRowBuilder[]) CoreIterableEnhancement.toTypedArray(list2, resolver);
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}
