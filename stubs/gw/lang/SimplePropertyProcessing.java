// Stand-in for the host language runtime: marks a class whose getters are read as plain properties.
package gw.lang;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SimplePropertyProcessing {
}
