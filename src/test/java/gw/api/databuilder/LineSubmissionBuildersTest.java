/*
 * Checks that createAndCommit, on each line's submission builder or on one from the submission
 * builder factory, yields a committed, bound period of the right product with that line's expected
 * default structure. committedLine asserts the checks common to every line and casts the only
 * line. term reads a coverage term's value by pattern code. A commercial package from the factory
 * is also checked for its two lines.
 */
package gw.api.databuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import entity.BAJurisdiction;
import entity.BOPBuilding;
import entity.BOPLocation;
import entity.BusinessOwnersLine;
import entity.BusinessVehicle;
import entity.CPBuilding;
import entity.CPLocation;
import entity.CommercialPropertyLine;
import entity.CovTerm;
import entity.Coverage;
import entity.GLClassCode;
import entity.GLExposure;
import entity.GeneralLiabilityLine;
import entity.HOPDwelling;
import entity.HOPLine;
import entity.IMBuilding;
import entity.IMLocation;
import entity.IMSign;
import entity.IMSignPart;
import entity.InlandMarineLine;
import entity.PersonalVehicle;
import entity.PolicyDriver;
import entity.PolicyLine;
import entity.PolicyPeriod;
import entity.WCClassCode;
import entity.WCCoveredEmployee;
import entity.WorkersCompLine;

import gw.api.databuilder.ba.BASubmissionBuilder;
import gw.api.databuilder.bop.BOPSubmissionBuilder;
import gw.api.databuilder.cp.CPSubmissionBuilder;
import gw.api.databuilder.gl.GLSubmissionBuilder;
import gw.api.databuilder.hop.HOPCoveragePartBuilder;
import gw.api.databuilder.hop.HOPDwellingBuilder;
import gw.api.databuilder.hop.HOPSubmissionBuilder;
import gw.api.databuilder.im.IMSubmissionBuilder;
import gw.api.databuilder.pa.PASubmissionBuilder;
import gw.api.databuilder.wc.WCClassCodeBuilder;
import gw.api.databuilder.wc.WCJurisdictionBuilder;
import gw.api.databuilder.wc.WCSubmissionBuilder;
import gw.api.builder.CoverageBuilder;
import gw.lang.reflect.TypeSystem;
import gw.sampledata.monolinejobstatus.SubmissionBuilderFactory;
import gw.transaction.Transaction;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import typekey.FleetType;
import typekey.HOPCoverageForm;
import typekey.Jurisdiction;
import typekey.PolicyPeriodStatus;
import typekey.State;

public class LineSubmissionBuildersTest {
  /** The committed bound period of that product, issued on a committed account, holding one line of that type. */
  static <L extends PolicyLine> L committedLine(PolicyPeriod period, String product, Class<L> lineType) {
    // Common checks: the period is saved, bound and has a policy number; it is of the named
    // product, sits on a saved account and has exactly one line. The final cast throws
    // ClassCastException if that line is of another type.
    assertNotNull(period.getID());
    assertEquals(PolicyPeriodStatus.TC_BOUND, period.getStatus());
    assertNotNull(period.getPolicyNumber());
    assertEquals(product, period.getPolicy().getProductCode());
    assertNotNull(period.getPolicy().getAccount().getID());
    assertEquals(1, period.getLines().length);
    return lineType.cast(period.getLines()[0]);
  }

  static Object term(Coverage coverage, String code) {
    // Returns the value of the first term with that pattern code, or null when the coverage has
    // none. A wrong code therefore shows up as a failed equality check against null.
    for (CovTerm term : coverage.getCovTerms()) {
      if (term.getPatternCode().equals(code)) {
        return term.getValue();
      }
    }
    return null;
  }

  @Test
  public void bopSubmissionHasALocationWithABuildingAndItsTwoCoverages() {
    PolicyPeriod period = new BOPSubmissionBuilder().createAndCommit();
    // The BOP location at index 0 is the primary location, and its building's policy location is
    // that same location.
    BOPLocation location = committedLine(period, "BusinessOwners", BusinessOwnersLine.class).getBOPLocations()[0];
    assertSame(period.getPrimaryLocation(), location.getLocation());
    BOPBuilding building = location.getBuildings()[0];
    assertSame(location.getLocation(), building.getBuilding().getPolicyLocation());
    Coverage[] coverages = building.getCoverages();
    assertEquals("BOPBuildingCov", coverages[0].getPatternCode());
    // Both default coverages carry a 500000 limit, each read through its own term code.
    assertEquals(new BigDecimal(500000), term(coverages[0], "BOPBldgLim"));
    assertEquals("BOPPersonalPropCov", coverages[1].getPatternCode());
    assertEquals(new BigDecimal(500000), term(coverages[1], "BOPBPPBldgLim"));
  }

  @Test
  public void baSubmissionHasAJurisdictionAVehicleAndOwnedLiability() {
    PolicyPeriod period = new BASubmissionBuilder().createAndCommit();
    // Cast to the product model line type. The fleet type, the vehicle class code and the line
    // coverages are then read by field name through getFieldValue.
    productmodel.BusinessAutoLine line = committedLine(period, "BusinessAuto", productmodel.BusinessAutoLine.class);
    BAJurisdiction jurisdiction = line.getJurisdictions()[0];
    assertEquals(Jurisdiction.TC_CA, jurisdiction.getState());
    BusinessVehicle vehicle = line.getVehicles()[0];
    assertEquals("0420", vehicle.getFieldValue("ClassCode"));
    assertEquals(FleetType.TC_NONFLEET, line.getFieldValue("Fleet"));
    Coverage coverage = ((List<Coverage>) line.getFieldValue("BALineCoverages")).get(0);
    // Owned liability is checked as the term's string value, 250/500/100.
    assertEquals("250/500/100", term(coverage, "BAOwnedLiabilityLimit"));
  }

  @Test
  public void cpSubmissionHasALocationWithABuildingAtThePrimaryLocation() {
    PolicyPeriod period = new CPSubmissionBuilder().createAndCommit();
    CPLocation location = committedLine(period, "CommercialProperty", CommercialPropertyLine.class).getCPLocations()[0];
    assertSame(period.getPrimaryLocation(), location.getLocation());
    CPBuilding building = location.getBuildings()[0];
    assertSame(location.getLocation(), building.getBuilding().getPolicyLocation());
  }

  @Test
  public void glSubmissionWithALocationHasAnExposureThereWithItsClassCode() {
    // A one-element array lets the lambda assign the class code, since a captured local must be
    // effectively final. Class code 0012 is committed before the submission, and the exposure the
    // builder adds is then expected to hold this same row.
    GLClassCode[] classCode = new GLClassCode[1];
    Transaction.runWithNewBundle(bundle -> {
      classCode[0] = new GLClassCode(bundle);
      classCode[0].setFieldValue("Code", "0012");
    });
    PolicyPeriod period = new GLSubmissionBuilder().withLocation(State.TC_CA).createAndCommit();
    GLExposure exposure = committedLine(period, "GeneralLiability", GeneralLiabilityLine.class).getExposures()[0];
    assertEquals(State.TC_CA, exposure.getLocation().getState());
    assertSame(classCode[0], exposure.getClassCode());
    // 5555 is the basis amount the builder gives the exposure.
    assertEquals(5555, exposure.getFieldValue("BasisAmount"));
  }

  @Test
  public void hopSubmissionHoldsTheCoveragePartAndDwellingGiven() {
    // The dwelling builder is nested in the coverage part builder given to the submission, and the
    // HO3 form set on it must reach the committed dwelling.
    PolicyPeriod period = new HOPSubmissionBuilder().withHOPCoveragePartBuilder(new HOPCoveragePartBuilder()
        .withHOPDwellingBuilder(new HOPDwellingBuilder().withCoverageForm(HOPCoverageForm.TC_HO3))).createAndCommit();
    HOPDwelling dwelling = committedLine(period, "HOPHomeowners", HOPLine.class).getHOPCoverageParts()[0].getHOPDwellings()[0];
    assertEquals(HOPCoverageForm.TC_HO3, dwelling.getFieldValue("CoverageForm"));
  }

  @Test
  public void imSubmissionOfTheFactoryHasASignAtItsLocationAndTakesLineCoverages() {
    // The factory returns a builder for the inland marine product type. It is cast to
    // IMSubmissionBuilder so a line coverage can be added.
    IMSubmissionBuilder builder = (IMSubmissionBuilder) SubmissionBuilderFactory.get(TypeSystem.getByFullName("productmodel.InlandMarine"));
    PolicyPeriod period = builder.withCoverage(new CoverageBuilder(TypeSystem.getByFullName("entity.Coverage")).withPatternCode("IMLineCov"))
        .createAndCommit();
    InlandMarineLine line = committedLine(period, "InlandMarine", InlandMarineLine.class);
    IMLocation location = line.getIMLocations()[0];
    IMBuilding building = location.getBuildings()[0];
    // The IM location is the policy location at index 1. Its building and the sign both point back
    // to it.
    assertSame(period.getPolicyLocations()[1], location.getLocation());
    assertSame(location.getLocation(), building.getBuilding().getPolicyLocation());
    IMSign sign = ((IMSignPart) line.getIMCoverageParts()[0]).getIMSigns()[0];
    assertSame(location, sign.getFieldValue("IMLocation"));
    Coverage signCoverage = ((List<Coverage>) sign.getFieldValue("Coverages")).get(0);
    // The sign's coverage has a 10000 limit, and the line coverage given to the builder is stored
    // under IMLineCoverages.
    assertEquals(new BigDecimal(10000), term(signCoverage, "IMSignLimit"));
    assertEquals("IMLineCov", ((List<Coverage>) line.getFieldValue("IMLineCoverages")).get(0).getPatternCode());
  }

  @Test
  public void paSubmissionHasAVehicleWithItsDriver() {
    PolicyPeriod period = new PASubmissionBuilder().createAndCommit();
    productmodel.PersonalAutoLine line = committedLine(period, "PersonalAuto", productmodel.PersonalAutoLine.class);
    PersonalVehicle vehicle = line.getVehicles()[0];
    PolicyDriver driver = line.getPolicyDrivers()[0];
    // The vehicle's first driver assignment refers to the line's first driver, and that driver
    // belongs to this period.
    assertSame(driver, vehicle.getVehicleDrivers()[0].getFieldValue("PolicyDriver"));
    assertSame(period, driver.getBranch());
  }

  @Test
  public void wcSubmissionHasTheJurisdictionAndACoveredEmployeeWithItsClassCode() {
    // Class code 0035 for domain CA is committed first, because the covered employee is expected
    // to hold this same row.
    WCClassCode classCode = new WCClassCodeBuilder().withCode("0035").withDomain("CA").createAndCommit();
    PolicyPeriod period = new WCSubmissionBuilder().withJurisdiction(new WCJurisdictionBuilder(Jurisdiction.TC_CA))
        .withLocation(State.TC_CA).createAndCommit();
    WorkersCompLine line = committedLine(period, "WorkersComp", WorkersCompLine.class);
    assertEquals(Jurisdiction.TC_CA, line.getJurisdictions()[0].getState());
    WCCoveredEmployee employee = line.getWCCoveredEmployees()[0];
    assertSame(classCode, employee.getClassCode());
    assertSame(period.getPrimaryLocation(), employee.getLocation());
    // 10000 is the basis amount the builder gives the employee.
    assertEquals(10000, employee.getFieldValue("BasisAmount"));
    // the employee added with the location has class code 0005, of which there is none
    assertNull(line.getWCCoveredEmployees()[1].getClassCode());
  }

  @Test
  public void commercialPackageOfTheFactoryHoldsPropertyAndLiabilityLines() {
    // The factory's package builder is committed with no further settings. The lines come in
    // order, property first and liability second, and the first property location holds exactly
    // one building.
    PolicyPeriod period = (PolicyPeriod) SubmissionBuilderFactory.get(TypeSystem.getByFullName("productmodel.CommercialPackage")).createAndCommit();
    assertEquals("CommercialPackage", period.getPolicy().getProductCode());
    assertEquals(PolicyPeriodStatus.TC_BOUND, period.getStatus());
    assertTrue(period.getLines()[0] instanceof CommercialPropertyLine);
    assertEquals(1, ((CommercialPropertyLine) period.getLines()[0]).getCPLocations()[0].getBuildings().length);
    assertTrue(period.getLines()[1] instanceof GeneralLiabilityLine);
  }
}
