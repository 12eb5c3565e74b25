// Stand-in for the host: the one base class of typelist values (typekey.*).
package gw.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each typelist class declares its TC_ constants as instances made with the code; the base keeps
 * them by code, in declaration order, for get(code), getTypeKey(code) and getTypeKeys().
 */
public abstract class TypeKeyBase implements TypeKey {
  private static final Map<Class<?>, Map<String, TypeKeyBase>> BY_LIST = new ConcurrentHashMap<>();

  private final String code;
  private final int ordinal;

  protected TypeKeyBase(String code) {
    this.code = code;
    Map<String, TypeKeyBase> keys = BY_LIST.computeIfAbsent(getClass(), c -> new LinkedHashMap<>());
    this.ordinal = keys.size();
    keys.put(code, this);
  }

  public String getCode() {
    return code;
  }

  /** The code with spaces between its words, as the typelist's display name. */
  public String getDisplayName() {
    return code.replaceAll("([a-z])([A-Z])", "$1 $2").replace('_', ' ');
  }

  public String getName() {
    return getDisplayName();
  }

  public int compareTo(TypeKey o) {
    return o instanceof TypeKeyBase && o.getClass() == getClass()
        ? Integer.compare(ordinal, ((TypeKeyBase) o).ordinal) : code.compareTo(o.getCode());
  }

  public String toString() {
    return getDisplayName();
  }

  /** The value of that typelist with that code, or null. */
  protected static <K extends TypeKeyBase> K lookup(Class<K> list, String code) {
    Map<String, TypeKeyBase> keys = BY_LIST.get(list);
    return keys == null || code == null ? null : list.cast(keys.get(code));
  }

  /** All values of that typelist, in declaration order. */
  protected static <K extends TypeKeyBase> List<K> all(Class<K> list) {
    List<K> result = new ArrayList<>();
    Map<String, TypeKeyBase> keys = BY_LIST.get(list);
    if (keys != null) {
      for (TypeKeyBase key : keys.values()) {
        result.add(list.cast(key));
      }
    }
    return result;
  }
}
