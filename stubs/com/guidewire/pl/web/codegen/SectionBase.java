// Stand-in for the host: the base of generated sections (input sets, menu links, tab bars), each shown by its widget.
package com.guidewire.pl.web.codegen;

import com.guidewire.pl.web.config.PCFElement;
import com.guidewire.pl.web.config.SectionWidget;

public abstract class SectionBase extends ScopeBase {
  private static final Class<?> SECTION_WIDGET_CLASS = SectionWidget.class;

  private PCFElement widget;

  public void setWidget(PCFElement widget) {
    this.widget = widget;
  }

  /** The widget of that class that shows the section. */
  private static PCFElement __widgetOf(ScopeBase section, Class<?> sectionClass, Class<?> widgetClass) {
    return (PCFElement) widgetClass.cast(((SectionBase) section).widget);
  }
}
