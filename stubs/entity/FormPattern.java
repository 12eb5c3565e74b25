// Stand-in for the host's entity FormPattern.
package entity;

public class FormPattern extends KeyableBean {
  public FormPattern() {
  }

  public FormPattern(Object owner) {
    super(owner);
  }
}
