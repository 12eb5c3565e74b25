// Stand-in for the host's CountExpressionFragmentBuilder.
package gw.bizrules.databuilder;

import entity.CountExpressionFragment;

import gw.lang.reflect.TypeSystem;

/** Counts the elements of an iterable, each named by the symbol, that meet the fragment's condition. */
public class CountExpressionFragmentBuilder extends ExpressionFragmentBuilder<CountExpressionFragment, CountExpressionFragmentBuilder> {
  public CountExpressionFragmentBuilder() {
    super(TypeSystem.get(CountExpressionFragment.class));
  }

  public CountExpressionFragmentBuilder withIterableExpression(String expression) {
    return set("IterableExpression", expression);
  }

  public CountExpressionFragmentBuilder withAdditionalSymbol(String symbol) {
    return set("AdditionalSymbol", symbol);
  }
}
