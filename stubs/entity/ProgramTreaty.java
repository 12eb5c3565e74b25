// Stand-in for the host's entity ProgramTreaty.
package entity;

public class ProgramTreaty extends KeyableBean {
  public ProgramTreaty() {
  }

  public ProgramTreaty(Object owner) {
    super(owner);
  }

  public RIAgreement getTreaty() { return (RIAgreement) getFieldValue("Treaty"); }

  public RIProgram getProgram() { return (RIProgram) getFieldValue("Program"); }
}
