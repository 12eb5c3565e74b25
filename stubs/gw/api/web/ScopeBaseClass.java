// Stand-in for the host: the base of the expression classes of a location or section, reading and writing its scopes' values.
package gw.api.web;

import com.guidewire.pl.web.codegen.ScopeBase;

import pcf.api.Location;

public abstract class ScopeBaseClass {
  private final ScopeBase root;

  /** Expressions of the location or section root, at that scope depth; each accessor names the depth of its own value. */
  protected ScopeBaseClass(Object pcfRoot, int scopeDepth) {
    this.root = (ScopeBase) pcfRoot;
  }

  /** The location whose expressions these are, or null for a section's. */
  public Location getCurrentLocation() {
    return root instanceof Location ? (Location) root : null;
  }

  protected Object getVariableValue(String name, int depth) {
    return root.getScope(depth).get(name);
  }

  protected void setVariableValue(String name, int depth, Object value) {
    root.getScope(depth).put(name, value);
  }

  protected Object getRequireValue(String name, int depth) {
    return root.getScope(depth).get(name);
  }

  protected void setRequireValue(String name, int depth, Object value) {
    root.getScope(depth).put(name, value);
  }
}
