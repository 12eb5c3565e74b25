// Stand-in for the host: what a builder knows while it creates a bean.
package gw.api.databuilder;

import gw.pl.persistence.core.Bundle;

public class BuilderContext {
  private final Bundle bundle;
  private final Object parentBean;

  public BuilderContext(Bundle bundle, Object parentBean) {
    this.bundle = bundle;
    this.parentBean = parentBean;
  }

  public Bundle getBundle() {
    return bundle;
  }

  /** The bean whose builder was given this builder as a value, or null for a top-level build. */
  public Object getParentBean() {
    return parentBean;
  }
}
