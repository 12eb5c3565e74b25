// Stand-in for the host's entity LookupExpressionFragment.
package entity;

public class LookupExpressionFragment extends ExpressionFragment {
  public LookupExpressionFragment() {
  }

  public LookupExpressionFragment(Object owner) {
    super(owner);
  }
}
