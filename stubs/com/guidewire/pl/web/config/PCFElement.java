// Stand-in for the host: an element (widget) of a shown page.
package com.guidewire.pl.web.config;

public interface PCFElement {
}
