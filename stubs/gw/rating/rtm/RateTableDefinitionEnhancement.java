// Stand-in for the host: helpers on rate table definitions.
package gw.rating.rtm;

import entity.RateTableColumn;
import entity.RateTableDefinition;
import entity.RateTableMatchOp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RateTableDefinitionEnhancement {
  /** The parameter columns of the match operations in their order, then the factor columns. */
  public static RateTableColumn[] getAllColumns(RateTableDefinition definition) {
    List<RateTableColumn> columns = new ArrayList<>();
    for (RateTableMatchOp op : definition.getMatchOps()) {
      columns.addAll(Arrays.asList(op.getParams()));
    }
    columns.addAll(Arrays.asList(definition.getFactors()));
    return columns.toArray(new RateTableColumn[0]);
  }
}
