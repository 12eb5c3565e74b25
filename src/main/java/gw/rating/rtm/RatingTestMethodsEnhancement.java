package gw.rating.rtm;

import entity.CalcStepDefinitionArgument;
import entity.KeyableBean;

import gw.api.database.Query;
import gw.lang.reflect.TypeSystem;
import gw.rating.flow.builders.CalcStepDefinitionBuilder;
import gw.rating.flow.builders.CalcStepDefinitionOperandBuilder;
import gw.rating.flow.builders.CalcStepDefinitionRateFactorBuilder;
import gw.rating.rtm.builders.RateFactorRowBuilder;
import gw.rating.rtm.builders.RateTableArgumentSourceBuilder;
import gw.rating.rtm.builders.RateTableColumnBuilder;
import gw.rating.rtm.builders.RateTableMatchOpBuilder;
import gw.transaction.Transaction;

import java.util.List;

import manifold.internal.runtime.Bootstrap;

import typekey.CalcStepOperatorType;
import typekey.CalcStepType;
import typekey.RateTableDataType;

/**
 * Helpers for rating test data: the columns, factors and match operations of rate table
 * definitions, lookup steps of rate routines, and removing all rating data.
 */
public class RatingTestMethodsEnhancement {
  /**
   * The rating data that fullCleanup removes. Match-op definitions and routine parameter sets are
   * reference data that the tables and routines are built on, and stay.
   */
  static final String[] RATING_DATA = {"DefaultRateFactorRow", "CoverageRateFactor", "RateBookCalcRoutine", "RateBookExportResult",
      "RateTable", "RateBook", "RateTableArgumentSource", "RateTableArgumentSourceSet", "RateTableColumn", "RateTableMatchOp",
      "RateTableDefinition", "CalcStepDefinitionArgument", "CalcStepDefinitionRateFactor", "CalcStepDefinitionOperand",
      "CalcStepDefinition", "CalcRoutineDefinition"};

  static {
    Bootstrap.init();
  }

  /** A match column of type string, with no sort order. */
  public static RateTableColumnBuilder getParam(String name, String physicalColumnName) {
    return new RateTableColumnBuilder().withColumnName(name).withPhysicalColumnName(physicalColumnName).withColumnType(RateTableDataType.TC_STRING);
  }

  public static RateTableColumnBuilder getParam(int sortOrder, String name, String physicalColumnName) {
    return getParam(name, physicalColumnName).withSortOrder(sortOrder);
  }

  public static RateTableColumnBuilder getParam(int sortOrder, String name, String physicalColumnName, RateTableDataType type) {
    return getParam(sortOrder, name, physicalColumnName).withColumnType(type);
  }

  /** A decimal factor in the default factor column. */
  public static RateTableColumnBuilder getFactor(String name) {
    return getFactor(name, RateFactorRowBuilder.DEFAULT_FACTOR_COLUMN);
  }

  public static RateTableColumnBuilder getFactor(String name, String physicalColumnName) {
    return getFactor(name, physicalColumnName, RateTableDataType.TC_DECIMAL);
  }

  public static RateTableColumnBuilder getFactor(String name, String physicalColumnName, RateTableDataType type) {
    return new RateTableColumnBuilder().withColumnName(name).withPhysicalColumnName(physicalColumnName).withColumnType(type);
  }

  public static RateTableColumnBuilder getFactor(int sortOrder, String name, String physicalColumnName, RateTableDataType type, String label) {
    return getFactor(name, physicalColumnName, type).withSortOrder(sortOrder).withColumnLabel(label);
  }

  /** A match operation on one column, named after it. */
  public static RateTableMatchOpBuilder getMatchOp(RateTableColumnBuilder param) {
    return getMatchOp(new RateTableColumnBuilder[] {param});
  }

  /** A match operation on the columns (e.g. the minimum and maximum of a range), named after the first. */
  public static RateTableMatchOpBuilder getMatchOp(RateTableColumnBuilder[] params) {
    RateTableMatchOpBuilder op = new RateTableMatchOpBuilder();
    for (RateTableColumnBuilder param : params) {
      op.addParam(param);
    }
    return op.withOpName(params[0].getColumnName());
  }

  /** A match operation on one column, taking its value from that property path below the source's root. */
  public static RateTableMatchOpBuilder getMatchOp(RateTableColumnBuilder param, String path, RateTableArgumentSourceBuilder source) {
    return getMatchOp(param).withRateTableArgumentSource(source.withArgumentSource(path));
  }

  /** A match operation with that name on the columns, taking its value from the path (if any) below the source's root. */
  public static RateTableMatchOpBuilder getMatchOp(RateTableColumnBuilder[] params, String opName, String path, RateTableArgumentSourceBuilder source) {
    if (path != null) {
      source.withArgumentSource(path);
    }
    return getMatchOp(params).withOpName(opName).withRateTableArgumentSource(source);
  }

  public static RateTableMatchOpBuilder getMatchOp(RateTableColumnBuilder param, List<RateTableArgumentSourceBuilder> sources) {
    RateTableMatchOpBuilder op = getMatchOp(param);
    for (RateTableArgumentSourceBuilder source : sources) {
      op.withRateTableArgumentSource(source);
    }
    return op;
  }

  /** A step that stores the factor of a lookup in the table, with the given arguments, in the local variable. */
  public static CalcStepDefinitionBuilder makeStoreRateTableLookupStepBuilder(int sortOrder, String variable, String tableCode, String factor,
      String argumentSourceSetCode, List<CalcStepDefinitionArgument> arguments) {
    CalcStepDefinitionOperandBuilder lookup = new CalcStepDefinitionOperandBuilder().withOperatorType(CalcStepOperatorType.TC_STORE)
        .withTableCode(tableCode).withArgumentSourceSetCode(argumentSourceSetCode)
        .withReturnFactor(new CalcStepDefinitionRateFactorBuilder().withColumnName(factor));
    for (CalcStepDefinitionArgument argument : arguments) {
      lookup.withArgumentSource(argument);
    }
    return new CalcStepDefinitionBuilder().withSortOrder(sortOrder).withStepType(CalcStepType.TC_ASSIGNMENT).withStoreLocation(variable).withOperand(lookup);
  }

  /** Removes all rate books, tables, factor rows, table definitions and rate routines. */
  public static void fullCleanup(RatingTestMethods receiver) {
    Transaction.runWithNewBundle(bundle -> {
      for (String entity : RATING_DATA) {
        for (Object bean : Query.make(TypeSystem.getByFullName("entity." + entity)).select()) {
          bundle.delete((KeyableBean) bean);
        }
      }
    });
  }
}
