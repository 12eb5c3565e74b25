// Stand-in for the host's entity FormPatternLookup.
package entity;

public class FormPatternLookup extends KeyableBean {
  public FormPatternLookup() {
  }

  public FormPatternLookup(Object owner) {
    super(owner);
  }
}
