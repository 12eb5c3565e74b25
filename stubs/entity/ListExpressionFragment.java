// Stand-in for the host's entity ListExpressionFragment.
package entity;

public class ListExpressionFragment extends ExpressionFragment {
  public ListExpressionFragment() {
  }

  public ListExpressionFragment(Object owner) {
    super(owner);
  }
}
