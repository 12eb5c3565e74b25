// Stand-in for the host: the base of generated locations and sections, keeping the values of their scopes.
package com.guidewire.pl.web.codegen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScopeBase {
  private final List<Map<String, Object>> scopes = new ArrayList<>();

  /** The variables and required values of the scope at that depth (0 is this element's own), made on first use. */
  public Map<String, Object> getScope(int depth) {
    while (scopes.size() <= depth) {
      scopes.add(new HashMap<>());
    }
    return scopes.get(depth);
  }
}
