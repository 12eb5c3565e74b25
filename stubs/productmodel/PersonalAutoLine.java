// Stand-in for the host's product model line type PersonalAutoLine.
package productmodel;

public class PersonalAutoLine extends entity.PersonalAutoLine {
  public PersonalAutoLine() {
  }

  public PersonalAutoLine(Object owner) {
    super(owner);
  }
}
