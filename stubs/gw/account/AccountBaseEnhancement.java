// Stand-in for the host: the account enhancement's location helper.
package gw.account;

import entity.Account;
import entity.AccountLocation;

public class AccountBaseEnhancement {
  /** Adds the location to the account, numbered after the locations it holds. */
  public static void addAndNumberAccountLocation(Account account, AccountLocation location) {
    location.setFieldValue("LocationNum", account.getAccountLocations().length + 1);
    account.addToAccountLocations(location);
  }
}
