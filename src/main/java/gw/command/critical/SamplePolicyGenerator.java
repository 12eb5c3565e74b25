package gw.command.critical;

import entity.PolicyPeriod;

import gw.api.builder.SubmissionBuilder;
import gw.api.databuilder.ba.BASubmissionBuilder;
import gw.api.databuilder.bop.BOPSubmissionBuilder;
import gw.api.databuilder.cp.CPBuildingBuilder;
import gw.api.databuilder.cp.CPLocationBuilder;
import gw.api.databuilder.cp.CPSubmissionBuilder;
import gw.api.databuilder.cp.CommercialPropertyLineBuilder;
import gw.api.databuilder.gl.GLSubmissionBuilder;
import gw.api.databuilder.gl.GeneralLiabilityLineBuilder;
import gw.api.databuilder.hop.HOPSubmissionBuilder;
import gw.api.databuilder.im.IMSubmissionBuilder;
import gw.api.databuilder.im.InlandMarineLineBuilder;
import gw.api.databuilder.pa.PASubmissionBuilder;
import gw.api.databuilder.wc.WCSubmissionBuilder;
import gw.pl.persistence.core.Bundle;

/**
 * Sample draft submission periods, one line of business each, for the Policy command. Each is made
 * in a new bundle that is not committed, so the caller can still change the period and commit it.
 */
public class SamplePolicyGenerator {
  public static PolicyPeriod wWCLine() {
    return new WCSubmissionBuilder().isDraft().create(new Bundle());
  }

  public static PolicyPeriod wBALine() {
    return new BASubmissionBuilder().isDraft().create(new Bundle());
  }

  public static PolicyPeriod wCPLine() {
    return new CPSubmissionBuilder().isDraft().create(new Bundle());
  }

  public static PolicyPeriod wBOPLine() {
    return new BOPSubmissionBuilder().isDraft().create(new Bundle());
  }

  public static PolicyPeriod wHOPLine() {
    return new HOPSubmissionBuilder().isDraft().create(new Bundle());
  }

  public static PolicyPeriod wGLLine() {
    return new GLSubmissionBuilder().isDraft().create(new Bundle());
  }

  public static PolicyPeriod wIMLine() {
    return new IMSubmissionBuilder().isDraft().create(new Bundle());
  }

  public static PolicyPeriod wPALine() {
    return new PASubmissionBuilder().isDraft().create(new Bundle());
  }

  /**
   * A commercial package holding the lines asked for: commercial property (a location with a
   * building), general liability and inland marine.
   */
  public static PolicyPeriod wCPPLine(boolean cp, boolean gl, boolean im) {
    SubmissionBuilder builder = new SubmissionBuilder().withProduct("CommercialPackage").isDraft();
    if (cp) {
      builder.withPolicyLine(new CommercialPropertyLineBuilder().withCPLocation(new CPLocationBuilder().withBuilding(new CPBuildingBuilder())));
    }
    if (gl) {
      builder.withPolicyLine(new GeneralLiabilityLineBuilder());
    }
    if (im) {
      builder.withPolicyLine(new InlandMarineLineBuilder());
    }
    return builder.create(new Bundle());
  }

  /**
   * A commercial property period with that many locations, each with that many buildings (at least
   * one of each), committed.
   */
  public static PolicyPeriod wCPLine(int locations, int buildings) {
    CPSubmissionBuilder builder = new CPSubmissionBuilder().isDraft();
    for (int b = 1; b < buildings; b++) {
      builder.withAdditionalBuilding(new CPBuildingBuilder());
    }
    for (int l = 1; l < locations; l++) {
      CPLocationBuilder location = new CPLocationBuilder().withBuilding(new CPBuildingBuilder());
      for (int b = 1; b < buildings; b++) {
        location.withBuilding(new CPBuildingBuilder());
      }
      builder.withCPLocation(location);
    }
    return builder.createAndCommit();
  }
}
