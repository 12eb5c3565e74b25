// Stand-in for the host: marks a navigation method that the web client may call at once.
package com.guidewire.pl.system.expression;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WebImmediate {
}
