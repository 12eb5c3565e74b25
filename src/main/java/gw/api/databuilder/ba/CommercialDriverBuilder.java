/*
 * Builds commercial driver entities for tests. The constructor presets name, gender, a
 * thirty-year-old birthday and a licence, so a bare builder already describes a complete driver.
 * Bean creation is handed to the parent business auto line taken from the builder context. Every
 * with-method sets one CommercialDriver property found by name and returns this for chaining.
 */
package gw.api.databuilder.ba;

import entity.CommercialDriver;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.util.DateUtil;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.lob.ba.BusinessAutoLineEnhancement;
import gw.util.GWBaseDateCoreEnhancement;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import productmodel.BusinessAutoLine;

import typekey.DriverExperience;
import typekey.GenderType;
import typekey.MaritalStatus;
import typekey.State;

public class CommercialDriverBuilder extends DataBuilder<CommercialDriver, CommercialDriverBuilder>
    implements IGosuClassObject {
  static {
    // Runs once at class initialization, before the constructor's type lookups.
    Bootstrap.init();
  }

  public CommercialDriverBuilder() {
    super(TypeSystem.getByFullName("entity.CommercialDriver", "_default_"));
    withFirstName("Bob");
    withLastName("Jones");
    withGender(GenderType.TC_M);
    // The birthday is today's date trimmed to midnight and moved back 30 years, so a test run at
    // any time of day gets a driver whose birthday is at 00:00 exactly thirty years earlier.
    withBirthday(DateUtil.addYears(
        GWBaseDateCoreEnhancement.trimToMidnight(GWBaseDateCoreEnhancement.getCurrentDate()), -30));
    withLicense("ABC123XYZ", State.TC_CA);
  }

  /**
   * Creates the driver through the parent line, so that it is added to that line.
   */
  @Override
  protected CommercialDriver createBean(BuilderContext context) {
    // A null context gives a null line. The parent bean is cast to the product model line type
    // that createAndAddDriverContact takes.
    BusinessAutoLine line = (BusinessAutoLine) (context == null ? null : context.getParentBean());
    CommercialDriver driver = BusinessAutoLineEnhancement.createAndAddDriverContact(line);
    return driver;
  }

  /**
   * The setters called from the constructor are final, so a subclass can't override them and have
   * them run against a partly built object.
   */
  final public CommercialDriverBuilder withFirstName(String name) {
    set(TypeSystem.getByFullName("entity.CommercialDriver", "_default_").getTypeInfo()
        .getProperty("FirstName"), name);
    return this;
  }

  final public CommercialDriverBuilder withLastName(String name) {
    set(TypeSystem.getByFullName("entity.CommercialDriver", "_default_").getTypeInfo()
        .getProperty("LastName"), name);
    return this;
  }

  final public CommercialDriverBuilder withGender(GenderType gender){
    set(TypeSystem.getByFullName("entity.CommercialDriver", "_default_").getTypeInfo()
        .getProperty("Gender"), gender);
    return this;
  }

  final public CommercialDriverBuilder withBirthday(Date day) {
    set(TypeSystem.getByFullName("entity.CommercialDriver", "_default_").getTypeInfo()
        .getProperty("DateOfBirth"), day);
    return this;
  }

  public CommercialDriverBuilder withMaritalStatus(MaritalStatus status) {
    set(TypeSystem.getByFullName("entity.CommercialDriver", "_default_").getTypeInfo()
        .getProperty("MaritalStatus"), status);
    return this;
  }

  public CommercialDriverBuilder withYearsExperience(DriverExperience experience) {
    set(TypeSystem.getByFullName("entity.CommercialDriver", "_default_").getTypeInfo()
        .getProperty("YearsExperience"), experience);
    return this;
  }

  /**
   * Sets the licence number and the issuing state in one call, so this method never records one
   * without the other.
   */
  final public CommercialDriverBuilder withLicense(String license, State state) {
    set(TypeSystem.getByFullName("entity.CommercialDriver", "_default_").getTypeInfo()
        .getProperty("LicenseNumber"), license);
    set(TypeSystem.getByFullName("entity.CommercialDriver", "_default_").getTypeInfo()
        .getProperty("LicenseState"), state);
    return this;
  }

  public IType getIntrinsicType() {
    // Returns the runtime type of this, so subclasses report themselves.
    return GosuRuntimeMethods.getType(this);
  }
}
