/*
 * Builds MVR entities for tests by recording property values through DataBuilder's set and
 * addArrayElement. Each with method stores one value and returns the same builder, so calls chain.
 * The constructor seeds a default report, and later calls can replace those values. Incidents are
 * attached as nested PAMVRIncidentBuilder instances, and each withDefault method attaches one
 * preset incident. Every setter looks up the entity.MVR type and the property by name on each call
 * rather than holding them in a field.
 */
package gw.api.databuilder.pa;

import entity.MVR;
import entity.MVROrder;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.plugin.motorvehiclerecord.MVRSearchCriteria;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import typekey.GenderType;

public class PAMVRBuilder extends DataBuilder<MVR, PAMVRBuilder> implements IGosuClassObject {

  static {
    Bootstrap.init();
  }

  public PAMVRBuilder() {
    // The super call gives DataBuilder the same MVR type that every setter below resolves by its
    // full name.
    super(TypeSystem.getByFullName("entity.MVR", "_default_"));

    // Defaults are John S Smith, born today, seven years requested, report dated yesterday, report
    // number 1. Today and yesterday are read when the builder is constructed, not when a bean is
    // later built from it.
    withFirstName("John");
    withLastName("Smith");
    withDateOfBirth(CoreDateEnhancement.getToday());
    withMiddleName("S");
    withYearsRequested(7);
    withReportDate(CoreDateEnhancement.getYesterday());
    withReportNumber(1);
  }

  /**
   * Passes a new incident builder with only its constructor defaults, such as code E01 in MA, to
   * addMVRIncident.
   */
  public final PAMVRBuilder withDefault1() {
    addMVRIncident(new PAMVRIncidentBuilder());
    return this;
  }

  /**
   * Like withDefault1, but the incident starts from the withDefaultViol1 preset, for example code
   * 063 in FL.
   */
  public final PAMVRBuilder withDefault2() {
    addMVRIncident(new PAMVRIncidentBuilder().withDefaultViol1());
    return this;
  }

  /**
   * Like withDefault1, but the incident starts from the withDefaultViol2 preset, for example code
   * 082 in GA.
   */
  public final PAMVRBuilder withDefault3() {
    addMVRIncident(new PAMVRIncidentBuilder().withDefaultViol2());
    return this;
  }


  /**
   * Copies first, last and middle name and date of birth from the search criteria. A null criteria
   * sets all four to null, so the constructor defaults are overwritten rather than kept; gender,
   * SSN and the other fields are untouched either way.
   */
  public final PAMVRBuilder withMVRData(MVRSearchCriteria mvrSC) {
    withFirstName(mvrSC == null ? null : mvrSC.getFirstName());
    withLastName(mvrSC == null ? null : mvrSC.getLastName());
    withMiddleName(mvrSC == null ? null : mvrSC.getMiddleName());
    withDateOfBirth(mvrSC == null ? null : mvrSC.getDateOfBirth());
    return this;
  }

  /**
   * The report's page number.
   */
  public final PAMVRBuilder withReportNumber(int reportPageNumber) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("ReportNumber"),
        Integer.valueOf(reportPageNumber));
    // The int was boxed with Integer.valueOf because set takes the property value as an object;
    // the constructor default is 1.
    return this;
  }

  /**
   * The first/given name of the person whose report has been requested.
   */
  public final PAMVRBuilder withFirstName(String firstName) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("FirstName"), firstName);
    return this;
  }

  /**
   * The last/surname of the person whose report has been requested.
   */
  public final PAMVRBuilder withLastName(String lastName) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("LastName"), lastName);
    return this;
  }

  /**
   * The middle name of the person whose report has been requested.
   */
  public final PAMVRBuilder withMiddleName(String middleName) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("MiddleName"), middleName);
    return this;
  }

  public final PAMVRBuilder withSSN(String ssn) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("SSN"), ssn);
    return this;
  }

  /**
   * Null is accepted and passed straight to set, which is what withMVRData does for a null
   * criteria.
   */
  public final PAMVRBuilder withDateOfBirth(Date dateOfBirth) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("DateOfBirth"), dateOfBirth);
    return this;
  }

  public final PAMVRBuilder withGender(GenderType gender) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("Gender"), gender);
    return this;
  }

  /**
   * Boxed like withReportNumber; the constructor default is 7.
   */
  public final PAMVRBuilder withYearsRequested(int yearsRequested) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("YearsRequested"),
        Integer.valueOf(yearsRequested));
    return this;
  }

  public final PAMVRBuilder withReportDate(Date reportDate) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("ReportDate"), reportDate);
    return this;
  }

  /**
   * Person's height.
   */
  public final PAMVRBuilder withHeight(String height) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("Height"), height);
    return this;
  }

  /**
   * Person's weight.
   */
  public final PAMVRBuilder withWeight(String weight) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("Weight"), weight);
    return this;
  }

  /**
   * Person's eye color.
   */
  public final PAMVRBuilder withEyes(String eyes) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("Eyes"), eyes);
    return this;
  }

  /**
   * Person's hair color.
   */
  public final PAMVRBuilder withHair(String hair) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("Hair"), hair);
    return this;
  }

  /**
   * Person's race.
   */
  public final PAMVRBuilder withRace(String race) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("Race"), race);
    return this;
  }

  /**
   * Donor status.
   */
  public final PAMVRBuilder withDonor(boolean donor) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("Donor"),
        Boolean.valueOf(donor));
    // Boxed with Boolean.valueOf for the same reason the int setters box their argument.
    return this;
  }

  /**
   * Any miscellaneous information.
   */
  public final PAMVRBuilder withMiscellaneous(String miscellaneous) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("Miscellaneous"),
        miscellaneous);
    return this;
  }

  /**
   * Additional drivers document returned.
   */
  public final PAMVRBuilder withAdditionalDrivers(String additionalDrivers) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("AdditionalDrivers"),
        additionalDrivers);
    return this;
  }


  /**
   * Sets the MVROrder reference; the constructor leaves it unset.
   */
  public final PAMVRBuilder withMVROrder(MVROrder mvrOrder) {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("MVROrder"), mvrOrder);
    return this;
  }

  /**
   * Array of incidents within the report.
   */
  public PAMVRBuilder addMVRIncident(PAMVRIncidentBuilder mvrIB) {
    // The incident builder itself is passed as the array element, so it can still be changed with
    // its own with methods after this call and before the MVR is built.
    addArrayElement(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("IncidentEntities"),
        mvrIB);
    return this;
  }

  public PAMVRBuilder withNoMVRIncident() {
    set(TypeSystem.getByFullName("entity.MVR", "_default_").getTypeInfo().getProperty("Incidents"), null);
    return this;
  }

  public IType getIntrinsicType() {
    // Reports the Gosu runtime type of this builder instance.
    return GosuRuntimeMethods.getType(this);
  }
}
