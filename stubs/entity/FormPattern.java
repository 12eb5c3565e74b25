// Stand-in for the host's entity FormPattern.
package entity;

public class FormPattern extends KeyableBean {
  public FormPattern() {
  }

  public FormPattern(Object owner) {
    super(owner);
  }

  public static final gw.lang.reflect.LazyTypeResolver TYPE = new gw.lang.reflect.LazyTypeResolver(() -> gw.lang.reflect.TypeSystem.get(FormPattern.class));
}
