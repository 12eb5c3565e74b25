// Stand-in for the host's entity InclusionPerson.
package entity;

public class InclusionPerson extends KeyableBean {
  public InclusionPerson() {
  }

  public InclusionPerson(Object owner) {
    super(owner);
  }
}
