/*
 * Supplies the match-op definition rows that rate table match operations point at, each identified
 * only by its op code. The four public getters all go through findOrCreate, which queries for a
 * row with that OpCode and, when there is none, builds and commits a new definition with just that
 * code set. Once committed, that row is what the same query returns on later calls.
 */
package gw.rating.rtm.builders;

import entity.RateTableMatchOpDefinition;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * Builds the definitions of how a match operation compares a value with a row: exact, range with
 * the maximum excluded or included, and longest substring. Each is committed once, on first use,
 * and found again by its op code afterwards.
 */
public class RateTableMatchOpDefinitionBuilder extends DataBuilder<RateTableMatchOpDefinition, RateTableMatchOpDefinitionBuilder> implements IGosuClassObject {
  /**
   * OpCode values that findOrCreate compares by exact string equality, so a row stored under any
   * other spelling is not found and another row is committed.
   */
  public static final String EXACT_MATCH = "ExactMatch";
  public static final String RANGE_MATCH_MAX_EXCL = "RangeMatchMaxExcl";
  public static final String RANGE_MATCH_MAX_INCL = "RangeMatchMaxIncl";
  public static final String LONGEST_SUBSTRING_MATCH = "LongestSubstringMatch";

  static {
    Bootstrap.init();
  }

  public RateTableMatchOpDefinitionBuilder() {
    super(TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_"));
  }

  public RateTableMatchOpDefinitionBuilder withOpCode(String opCode) {
    return set("OpCode", opCode);
  }

  public static RateTableMatchOpDefinition getExactMatchOp() {
    return findOrCreate(EXACT_MATCH);
  }

  public static RateTableMatchOpDefinition getRangeMatchMaxExclOp() {
    return findOrCreate(RANGE_MATCH_MAX_EXCL);
  }

  public static RateTableMatchOpDefinition getRangeMatchMaxInclOp() {
    return findOrCreate(RANGE_MATCH_MAX_INCL);
  }

  public static RateTableMatchOpDefinition getLongestSubstringMatchOp() {
    return findOrCreate(LONGEST_SUBSTRING_MATCH);
  }

  /**
   * Static synchronized locks on the class, so two threads in this JVM cannot both see no row and
   * both commit a definition for the same code. The query yields null when no row has the code;
   * that null is what sends control to the builder branch.
   */
  static synchronized RateTableMatchOpDefinition findOrCreate(String opCode) {
    Query<RateTableMatchOpDefinition> query = Query.make(TypeSystem.getByFullName("entity.RateTableMatchOpDefinition", "_default_"));
    RateTableMatchOpDefinition definition = query.compare("OpCode", Relop.Equals, opCode).select().getAtMostOneRow();
    return definition != null ? definition : new RateTableMatchOpDefinitionBuilder().withOpCode(opCode).createAndCommit();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
