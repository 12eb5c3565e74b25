package gw.rating.rtm.builders;

import entity.DefaultRateFactorRow;
import entity.RateTable;
import entity.RateTableColumn;
import entity.RateTableDefinition;

import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.rating.rtm.RateTableDefinitionEnhancement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import manifold.internal.runtime.Bootstrap;

import typekey.RateTableDataType;

/**
 * Builds a row of a DefaultRateFactorRow table. Values are given by physical column name (with), or
 * by position among the table's columns of one data type (withStr, withInt, withBit, withDate) or
 * among its factor columns of one data type (withDecFactor, withStrFactor, withIntFactor): position
 * 1 is the first such column in the order of RateTableDefinitionEnhancement.getAllColumns. The
 * positions are placed once the row is linked to its table, after the table populator has run.
 *
 * Two row builders are equal when they hold the same match values: all values except the factors,
 * that is the values given through a ...Factor method or to the default factor column "Factor".
 * A book edition's updated row replaces the row with the same match values.
 */
public class RateFactorRowBuilder extends AbstractFactorRowBuilder<DefaultRateFactorRow, RateFactorRowBuilder> {
  public static final String DEFAULT_FACTOR_COLUMN = "Factor";

  static {
    Bootstrap.init();
  }

  private final Map<String, Object> matchValues = new LinkedHashMap<>();
  private final List<Object[]> positioned = new ArrayList<>();

  public RateFactorRowBuilder() {
    super(new LazyTypeResolver(() -> TypeSystem.getByFullName("entity.DefaultRateFactorRow", "_default_")),
        new SimpleTypeLazyTypeResolver("gw.rating.rtm.builders.RateFactorRowBuilder", "_default_"));
    addPopulator(Integer.MAX_VALUE, row -> placePositionedValues((DefaultRateFactorRow) row));
  }

  @Override
  public RateFactorRowBuilder with(String physicalColumnName, Object value) {
    if (!DEFAULT_FACTOR_COLUMN.equals(physicalColumnName)) {
      matchValues.put(physicalColumnName, value);
    }
    return super.with(physicalColumnName, value);
  }

  public RateFactorRowBuilder withStr(int position, String value) {
    return at(RateTableDataType.TC_STRING, false, position, value);
  }

  public RateFactorRowBuilder withInt(int position, Integer value) {
    return at(RateTableDataType.TC_INTEGER, false, position, value);
  }

  public RateFactorRowBuilder withBit(int position, Boolean value) {
    return at(RateTableDataType.TC_BOOLEAN, false, position, value);
  }

  public RateFactorRowBuilder withDate(int position, Date value) {
    return at(RateTableDataType.TC_DATE, false, position, value);
  }

  public RateFactorRowBuilder withDecFactor(int position, BigDecimal value) {
    return at(RateTableDataType.TC_DECIMAL, true, position, value);
  }

  public RateFactorRowBuilder withStrFactor(int position, String value) {
    return at(RateTableDataType.TC_STRING, true, position, value);
  }

  public RateFactorRowBuilder withIntFactor(int position, Integer value) {
    return at(RateTableDataType.TC_INTEGER, true, position, value);
  }

  private RateFactorRowBuilder at(RateTableDataType type, boolean factor, int position, Object value) {
    positioned.add(new Object[] {type, factor, position, value});
    if (!factor) {
      matchValues.put(type.getCode() + position, value);
    }
    return this;
  }

  /** Puts each positioned value into the physical column it stands for in the row's table. */
  private void placePositionedValues(DefaultRateFactorRow row) {
    if (positioned.isEmpty()) {
      return;
    }
    RateTable table = row.getRateTable();
    if (table == null) {
      throw new IllegalStateException("A factor row given values by position needs its rate table");
    }
    RateTableDefinition definition = table.getDefinition();
    for (Object[] p : positioned) {
      RateTableColumn[] columns = (Boolean) p[1] ? definition.getFactors() : RateTableDefinitionEnhancement.getAllColumns(definition);
      int position = (Integer) p[2];
      for (RateTableColumn column : columns) {
        if (p[0].equals(column.getColumnType()) && --position == 0) {
          row.setFieldValue(column.getPhysicalColumnName(), p[3]);
          break;
        }
      }
      if (position > 0) {
        throw new IllegalArgumentException("Rate table " + definition.getTableCode() + " has no " + ((Boolean) p[1] ? "factor" : "column")
            + " number " + p[2] + " of type " + ((RateTableDataType) p[0]).getCode());
      }
    }
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof RateFactorRowBuilder && matchValues.equals(((RateFactorRowBuilder) other).matchValues);
  }

  @Override
  public int hashCode() {
    return matchValues.hashCode();
  }
}
