// Stand-in for the host: the widget that shows a location; a popup hands the value picked in it back through it.
package com.guidewire.pl.web.navigation;

import com.guidewire.pl.web.config.PCFElement;

public class Location implements PCFElement {
  private Object pickedValue;

  /** Keeps the picked value for the opener; the stand-in's pages hold no bundle of their own to commit. */
  public void setPickedValueAndCommitChanges(Object value) {
    pickedValue = value;
  }
}
