// Stand-in for the host's ExpressionFragmentBuilders: makers of common expression fragments.
package gw.bizrules.databuilder;

import gw.entity.TypeKey;

public class ExpressionFragmentBuilders {
  /** A fragment naming the type key, as the type key's typelist and code. */
  public static ExpressionFragmentBuilder forTypeKeyExpression(TypeKey key) {
    return (ExpressionFragmentBuilder) ExpressionFragmentBuilder.forExpression(key.getClass().getSimpleName() + ".TC_" + key.getCode()).set("TypeKey", key);
  }
}
