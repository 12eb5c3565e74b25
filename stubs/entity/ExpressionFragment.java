// Stand-in for the host's entity ExpressionFragment.
package entity;

public class ExpressionFragment extends KeyableBean {
  public ExpressionFragment() {
  }

  public ExpressionFragment(Object owner) {
    super(owner);
  }
}
