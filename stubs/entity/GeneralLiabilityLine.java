// Stand-in for the host's entity GeneralLiabilityLine.
package entity;

import typekey.GLCoverageFormType;

import gw.api.productmodel.ModifierPattern;
import gw.policy.ModifiableEnhancement;

import typekey.GLCoverageFormType;

public class GeneralLiabilityLine extends PolicyLine {
  public GeneralLiabilityLine() {
  }

  public GeneralLiabilityLine(Object owner) {
    super(owner);
  }

  public GLCoverageFormType getGLCoverageForm() { return (GLCoverageFormType) getFieldValue("GLCoverageForm"); }
  public GLModifier[] getGLModifiers() { return array("GLModifiers", GLModifier.class); }

  public Modifier getModifier(ModifierPattern pattern) { return ModifiableEnhancement.getModifier(getGLModifiers(), pattern); }

  public GLExposure[] getExposures() { return array("Exposures", GLExposure.class); }

  public void addToExposures(GLExposure e) { addToArray("Exposures", e, "GLLine"); }
}
