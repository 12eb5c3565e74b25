// Stand-in for the host: helpers on rate tables.
package gw.rating.rtm;

import entity.RateTable;

public class RateTableEnhancement {
  /** The table that holds the factor rows: the table itself, or the table it refers to. */
  public static RateTable getTableOwningFactors(RateTable table) {
    return table.getRefTable() == null ? table : getTableOwningFactors(table.getRefTable());
  }
}
