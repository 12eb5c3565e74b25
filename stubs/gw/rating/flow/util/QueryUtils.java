// Stand-in for the host: rating queries.
package gw.rating.flow.util;

import entity.RateTableDefinition;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.lang.reflect.TypeSystem;

public class QueryUtils {
  /** The first committed definition with that table code on that policy line, or null. */
  public static RateTableDefinition getRateTableDefinitionForCodeAndLine(String tableCode, String policyLine) {
    Query<RateTableDefinition> query = Query.make(TypeSystem.get(RateTableDefinition.class));
    return query.compare("TableCode", Relop.Equals, tableCode).compare("PolicyLine", Relop.Equals, policyLine)
        .select().getFirstResult();
  }
}
