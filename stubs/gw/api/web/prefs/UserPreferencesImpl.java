// Stand-in for the host: a user's preferences, kept on the user.
package gw.api.web.prefs;

import entity.User;

import gw.transaction.Transaction;

import java.util.LinkedHashMap;
import java.util.Map;

/** Preferences applied by key are written to the user's "Preferences" field on flush, in the current bundle. */
public class UserPreferencesImpl {
  private final User user;
  private final Map<String, PreferenceObject> applied = new LinkedHashMap<>();

  public UserPreferencesImpl(User user) {
    this.user = user;
  }

  /** The preferences stored under that key, to change and apply. */
  @SuppressWarnings("unchecked")
  public PreferenceObject getPreferences(String key) {
    PreferenceObject pref = new PreferenceObject();
    Map<String, Map<String, String>> stored = user == null ? null : (Map<String, Map<String, String>>) user.getFieldValue("Preferences");
    if (stored != null && stored.containsKey(key)) {
      pref.values().putAll(stored.get(key));
    }
    return pref;
  }

  public void applyPreferencesForPreferenceKey(String key, PreferenceObject pref) {
    applied.put(key, pref);
  }

  @SuppressWarnings("unchecked")
  public void flush() {
    if (user == null) {
      return;
    }
    Map<String, Map<String, String>> stored = (Map<String, Map<String, String>>) user.getFieldValue("Preferences");
    Map<String, Map<String, String>> updated = stored == null ? new LinkedHashMap<>() : new LinkedHashMap<>(stored);
    applied.forEach((key, pref) -> updated.put(key, new LinkedHashMap<>(pref.values())));
    user.setFieldValue("Preferences", updated);
    if (Transaction.getCurrent() != null) {
      Transaction.getCurrent().add(user);
    }
    applied.clear();
  }
}
