// Stand-in for the host: a boolean configuration parameter.
package gw.api.system;

/** The value is the system property "gw.config." + the parameter's name, false when unset. */
public class BooleanParameterKey {
  private final String name;

  BooleanParameterKey(String name) {
    this.name = name;
  }

  public Object getValue() {
    return Boolean.getBoolean("gw.config." + name);
  }
}
