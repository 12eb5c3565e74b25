// Stand-in for the host's entity CountExpressionFragment.
package entity;

public class CountExpressionFragment extends ExpressionFragment {
  public CountExpressionFragment() {
  }

  public CountExpressionFragment(Object owner) {
    super(owner);
  }
}
