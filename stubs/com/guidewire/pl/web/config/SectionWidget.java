// Stand-in for the host: the widget of a section; entering it hands the section its required values.
package com.guidewire.pl.web.config;

import com.guidewire.pl.web.codegen.SectionBase;

public class SectionWidget implements PCFElement {
  private final SectionBase section;
  private final Runnable initializer;
  private final String[] requires;

  /** A widget showing the section, which requires values of those names and sets its initial values with the initializer. */
  public SectionWidget(SectionBase section, Runnable initializer, String... requires) {
    this.section = section;
    this.initializer = initializer;
    this.requires = requires;
    section.setWidget(this);
  }

  public void setVariables(boolean refresh) {
    setVariables(refresh, new Object[0]);
  }

  /** Stores the required values, in the order of their names, in the section's own scope; on entering it (not on a refresh) then sets its initial values. */
  public void setVariables(boolean refresh, Object[] values) {
    for (int i = 0; i < requires.length; i++) {
      section.getScope(0).put(requires[i], values[i]);
    }
    if (!refresh && initializer != null) {
      initializer.run();
    }
  }
}
