// Stand-in for the host's ListExpressionFragmentBuilder.
package gw.bizrules.databuilder;

import entity.ListExpressionFragment;

import gw.lang.reflect.TypeSystem;

public class ListExpressionFragmentBuilder extends ExpressionFragmentBuilder<ListExpressionFragment, ListExpressionFragmentBuilder> {
  public ListExpressionFragmentBuilder() {
    super(TypeSystem.get(ListExpressionFragment.class));
  }

  public ListExpressionFragmentBuilder addExpression(ExpressionFragmentBuilder expression) {
    return addArrayElement(getBeanType().getTypeInfo().getProperty("Expressions"), expression);
  }
}
