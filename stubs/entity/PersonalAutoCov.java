// Stand-in for the host's entity PersonalAutoCov.
package entity;

public class PersonalAutoCov extends Coverage {
  public PersonalAutoCov() {
  }

  public PersonalAutoCov(Object owner) {
    super(owner);
  }
}
