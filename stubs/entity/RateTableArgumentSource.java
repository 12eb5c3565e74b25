// Stand-in for the host's entity RateTableArgumentSource.
package entity;

public class RateTableArgumentSource extends KeyableBean {
  public RateTableArgumentSource() {
  }

  public RateTableArgumentSource(Object owner) {
    super(owner);
  }

  public RateTableMatchOp getParameter() { return (RateTableMatchOp) getFieldValue("Parameter"); }

  public void setParameter(RateTableMatchOp v) { setFieldValue("Parameter", v); }
}
