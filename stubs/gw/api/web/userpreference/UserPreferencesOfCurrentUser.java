// Stand-in for the host: the names of the current user's preferences.
package gw.api.web.userpreference;

public class UserPreferencesOfCurrentUser {
  /** The numbers of the accounts the user opened last, separated by "|". */
  public static final String LAST_ACCOUNTS = "LastAccounts";
}
