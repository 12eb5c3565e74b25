// Stand-in for the host's entity LookupExpressionFragment.
package entity;

public class LookupExpressionFragment extends KeyableBean {
  public LookupExpressionFragment() {
  }

  public LookupExpressionFragment(Object owner) {
    super(owner);
  }
}
