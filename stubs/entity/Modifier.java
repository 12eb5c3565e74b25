// Stand-in for the host's entity Modifier.
package entity;

public class Modifier extends KeyableBean {
  public Modifier() {
  }

  public Modifier(Object owner) {
    super(owner);
  }

  public String getPatternCode() { return (String) getFieldValue("PatternCode"); }
}
