// Stand-in for the host: what a builder knows while it creates a bean.
package gw.api.databuilder;

import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;

public class BuilderContext {
  private final Bundle bundle;
  private final Bean parentBean;

  public BuilderContext(Bundle bundle, Object parentBean) {
    this.bundle = bundle;
    this.parentBean = (Bean) parentBean;
  }

  public Bundle getBundle() {
    return bundle;
  }

  /** The bean whose builder was given this builder as a value, or null for a top-level build. */
  public Bean getParentBean() {
    return parentBean;
  }
}
