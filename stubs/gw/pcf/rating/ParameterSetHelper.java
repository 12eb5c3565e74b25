// Stand-in for the host: finds the rating parameter sets of a policy line.
package gw.pcf.rating;

import entity.CalcRoutineParameterSet;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.List;

public class ParameterSetHelper {
  public List<CalcRoutineParameterSet> getParamSets(String policyLine) {
    Query<CalcRoutineParameterSet> query = Query.make(TypeSystem.get(CalcRoutineParameterSet.class));
    List<CalcRoutineParameterSet> sets = new ArrayList<>();
    for (CalcRoutineParameterSet set : query.compare("PolicyLinePatternCode", Relop.Equals, policyLine).select()) {
      sets.add(set);
    }
    return sets;
  }
}
