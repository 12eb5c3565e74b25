// Stand-in for the host: the key of the user preferences that the policy application keeps.
package com.guidewire.pc.web.userpreference;

public class UserPreferencesOfCurrentUserBase {
  public static final String USER_PREFERENCES_KEY = "UserPreferences";
}
