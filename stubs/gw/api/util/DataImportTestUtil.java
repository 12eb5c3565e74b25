// Stand-in for the host: imports the zone data that the host ships.
package gw.api.util;

import entity.Zone;

import gw.pl.persistence.core.BeanStore;
import gw.transaction.Transaction;

import java.util.HashSet;
import java.util.Set;

import typekey.Country;
import typekey.ZoneType;

public class DataImportTestUtil {
  /** Postal code, city, county and state of each shipped zone row. */
  private static final String[][] ZONE_ROWS = {
      {"99501", "Anchorage", "Anchorage", "AK"},
      {"91253", "Pasadena", "Los Angeles", "CA"},
      {"94404", "San Mateo", "San Mateo", "CA"},
      {"90017", "Los Angeles", "Los Angeles", "CA"},
      {"10001", "New York", "New York", "NY"},
      {"75201", "Dallas", "Dallas", "TX"},
  };

  /** Imports a zip, city, county and state zone per row, skipping zones that are already there. */
  public static void importZoneData() {
    Transaction.runWithNewBundle(bundle -> {
      Set<String> seen = new HashSet<>();
      for (Zone z : BeanStore.get().all(Zone.class)) {
        seen.add(z.getZoneType().getCode() + ":" + z.getCode());
      }
      for (String[] row : ZONE_ROWS) {
        ZoneType[] types = {ZoneType.TC_ZIP, ZoneType.TC_CITY, ZoneType.TC_COUNTY, ZoneType.TC_STATE};
        for (int i = 0; i < types.length; i++) {
          if (seen.add(types[i].getCode() + ":" + row[i])) {
            Zone z = new Zone(bundle);
            z.setCode(row[i]);
            z.setZoneType(types[i]);
            z.setCountry(Country.TC_US);
          }
        }
      }
    });
  }
}
