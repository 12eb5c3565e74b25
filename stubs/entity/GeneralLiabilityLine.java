// Stand-in for the host's entity GeneralLiabilityLine.
package entity;

import typekey.GLCoverageFormType;

public class GeneralLiabilityLine extends KeyableBean {
  public GeneralLiabilityLine() {
  }

  public GeneralLiabilityLine(Object owner) {
    super(owner);
  }

  public GLCoverageFormType getGLCoverageForm() { return (GLCoverageFormType) getFieldValue("GLCoverageForm"); }
}
