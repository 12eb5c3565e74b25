/*
 * Makes sure twelve calculation routine parameter sets exist. Each set uses its PARAM_SETS code as
 * both code and name and gets the policy line pattern code paired with it. isAlreadyLoaded and
 * load both rely on exists, which counts database rows with a code. So load creates only the sets
 * not found, and a repeat load adds nothing. load is synchronized, so calls on one instance run
 * one at a time.
 */
package gw.sampledata.tiny;

import entity.CalcRoutineParameterSet;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.rating.flow.builders.CalcRoutineParameterSetBuilder;
import gw.sampledata.AbstractSampleDataCollection;
import gw.transaction.Transaction;

import manifold.internal.runtime.Bootstrap;

/**
 * Loads the parameter sets that the sample rate tables and rate routines are built for. Loading
 * again adds only the sets that are missing.
 */
public class TinySampleRatingData extends AbstractSampleDataCollection implements IGosuClassObject {
  public static final String PA_COVERAGE_PARAM_SET_CODE = "PACoverageParamSet";
  public static final String PA_VEHICLE_COVERAGE_PARAM_SET_CODE = "PAVehicleCoverageParamSet";
  public static final String PA_DRIVER_ASSIGNMENT_PARAM_SET_CODE = "PADriverAssignmentParamSet";
  public static final String PA_STATE_TAX_PARAM_SET_CODE = "StateTaxParamSet";
  public static final String PA_PIP_NJ_PARAM_SET_CODE = "PIPNJParamSet";
  public static final String PA_CANCELLATION_SHORT_RATE_PENALTY_PARAM_SET_CODE = "PACancellationShortRatePenaltyParamSet";
  public static final String HOP_BASE_PREMIUM_PARAM_SET_CODE = "HOPBasePremiumParamSet";
  public static final String HOP_COVERAGE_WRAPPER_PARAM_SET_CODE = "HOPCoverageWrapperParamSet";
  public static final String HOP_ALL_PERILS_PARAM_SET_CODE = "HOPAllPerilsDeductParamSet";
  public static final String HOP_MOD_PREM_PARAM_SET_CODE = "HOPModifierPremiumParamSet";
  public static final String CP_COVERAGE_WRAPPER_PARAM_SET_CODE = "CPCoverageWrapperParamSet";
  public static final String GENERIC_STATE_TAX_PARAM_SET_CODE = "GenericStateTaxParamSet";

  /** Each parameter set's code and policy line. */
  static final String[][] PARAM_SETS = {
      {PA_COVERAGE_PARAM_SET_CODE, "PersonalAutoLine"},
      {PA_VEHICLE_COVERAGE_PARAM_SET_CODE, "PersonalAutoLine"},
      {PA_DRIVER_ASSIGNMENT_PARAM_SET_CODE, "PersonalAutoLine"},
      {PA_STATE_TAX_PARAM_SET_CODE, "PersonalAutoLine"},
      {PA_PIP_NJ_PARAM_SET_CODE, "PersonalAutoLine"},
      {PA_CANCELLATION_SHORT_RATE_PENALTY_PARAM_SET_CODE, "PersonalAutoLine"},
      {HOP_BASE_PREMIUM_PARAM_SET_CODE, "HOPLine"},
      {HOP_COVERAGE_WRAPPER_PARAM_SET_CODE, "HOPLine"},
      {HOP_ALL_PERILS_PARAM_SET_CODE, "HOPLine"},
      {HOP_MOD_PREM_PARAM_SET_CODE, "HOPLine"},
      {CP_COVERAGE_WRAPPER_PARAM_SET_CODE, "CPLine"},
      {GENERIC_STATE_TAX_PARAM_SET_CODE, null}};

  static {
    Bootstrap.init();
  }

  @Override
  public String getCollectionName() {
    return "Tiny Sample Rating Data";
  }

  @Override
  public boolean isAlreadyLoaded() {
    // Returns false at the first code not found, so true means all twelve sets exist. A single
    // missing set is enough to report the collection as not loaded.
    for (String[] set : PARAM_SETS) {
      if (!exists(set[0])) {
        return false;
      }
    }
    return true;
  }

  @Override
  public synchronized void load() {
    Transaction.runWithNewBundle(bundle -> {
      // Each code is checked before it is built. After a partial load only the gaps are filled: if
      // only PIPNJParamSet were missing, this loop would create that one set.
      for (String[] set : PARAM_SETS) {
        if (!exists(set[0])) {
          // set[1] is the policy line pattern code. The last entry, the generic state tax set,
          // passes null here.
          new CalcRoutineParameterSetBuilder().withCode(set[0]).withName(set[0]).withPolicyLinePatternCode(set[1]).create(bundle);
        }
      }
    });
  }

  static boolean exists(String code) {
    Query<CalcRoutineParameterSet> query = Query.make(TypeSystem.getByFullName("entity.CalcRoutineParameterSet", "_default_"));
    // Counts matching rows in the database. Any count above zero, duplicates included, counts as
    // present.
    return query.compare("Code", Relop.Equals, code).select().getCount() > 0;
  }

  @Override
  public IType getIntrinsicType() {
    // Reports the Gosu runtime type of this object for IGosuClassObject.
    return GosuRuntimeMethods.getType(this);
  }
}
