/*
 * Builds MVRIncident entities for tests in the same chained style as the MVR builder: each with
 * method resolves entity.MVRIncident by name, sets one property and returns this. The constructor
 * seeds a complete violation record. The three preset methods overwrite type, code, both dates,
 * description, points and location with other fixed records, and leave the incident number and
 * every other property as they were. Because each preset calls the same setters, whichever call
 * comes last decides the stored value; for example, withDefaultViol1 followed by withCode("X")
 * keeps X.
 */
package gw.api.databuilder.pa;

import entity.MVR;
import entity.MVRIncident;

import gw.api.databuilder.DataBuilder;
import gw.date.Month;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.Date;
import java.util.TimeZone;

import manifold.internal.runtime.Bootstrap;

import typekey.MVRIncidentType;
import typekey.State;

public class PAMVRIncidentBuilder extends DataBuilder<MVRIncident, PAMVRIncidentBuilder> implements IGosuClassObject {

  static {
    Bootstrap.init();
  }

  public PAMVRIncidentBuilder() {
    // Passes the MVRIncident type that every setter below resolves again by the same full name.
    super(TypeSystem.getByFullName("entity.MVRIncident", "_default_"));

    withIncidentType(MVRIncidentType.TC_VIOL);
    // E01 goes into CarrierViolationCode; ViolationCode is set only through withStateCode.
    withCode("E01");
    // The default conviction, 18 May 1998, falls 37 days after the default violation of 11 April
    // 1998, which is set further down.
    withConvictionDate(CoreDateEnhancement.create(1998, Month.MAY,18,0,0,0,0,(TimeZone) null));
    withDescription("OPERATING WITHOUT REQUIRED EQUIPMENT");
    // The default and all three presets leave points at 0.
    withPoints(0);
    withViolationDate(CoreDateEnhancement.create(1998, Month.APRIL,11,0,0,0,0,(TimeZone) null));
    // Location is a plain string; the State typekey property is left unset by the default and by
    // every preset.
    withLocation("MA");
    // The incident number is set only here, and the presets do not change it. Several default
    // incidents added to one MVR therefore all carry number 1 unless withIncidentNumber is called
    // on each.
    withIncidentNumber(1);
  }

  /**
   * Switches to the TC_REIN type with code D53, using 25 September 1995 as both the violation date
   * and the conviction date, in MA.
   */
  public final PAMVRIncidentBuilder withDefaultRein1() {
    withIncidentType(MVRIncidentType.TC_REIN);
    withCode("D53");
    withConvictionDate(CoreDateEnhancement.create(1995, Month.SEPTEMBER,25,0,0,0,0,(TimeZone) null));
    withDescription("FAIL TO PAY - FINE AND COSTS");
    withPoints(0);
    withViolationDate(CoreDateEnhancement.create(1995, Month.SEPTEMBER,25,0,0,0,0,(TimeZone) null));
    withLocation("MA");
    return this;
  }

  /**
   * Violation preset with code 063 in FL, where the violation and the conviction fall on the same
   * day, 15 January 1998.
   */
  public final PAMVRIncidentBuilder withDefaultViol1() {
    withIncidentType(MVRIncidentType.TC_VIOL);
    withCode("063");
    withConvictionDate(CoreDateEnhancement.create(1998, Month.JANUARY,15,0,0,0,0,(TimeZone) null));
    withDescription("HAS LICENSE IN ANOTHER STATE");
    withPoints(0);
    withViolationDate(CoreDateEnhancement.create(1998, Month.JANUARY,15,0,0,0,0,(TimeZone) null));
    withLocation("FL");
    return this;
  }

  /**
   * Violation preset with code 082 in GA. Its conviction on 4 June 1998 comes six months after its
   * violation on 4 December 1997, unlike withDefaultViol1, where the two dates are equal.
   */
  public final PAMVRIncidentBuilder withDefaultViol2() {
    withIncidentType(MVRIncidentType.TC_VIOL);
    withCode("082");
    withConvictionDate(CoreDateEnhancement.create(1998, Month.JUNE,4,0,0,0,0,(TimeZone) null));
    withDescription("FAIL TO FILE INS AFTER CONVCTN/SUSP/NOTI");
    withPoints(0);
    withViolationDate(CoreDateEnhancement.create(1997, Month.DECEMBER,4,0,0,0,0,(TimeZone) null));
    withLocation("GA");
    return this;
  }


  /**
   * Type of event recorded. Examples include suspension and violation.
   */
  public final PAMVRIncidentBuilder withIncidentType(MVRIncidentType incidentType) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("IncidentType"),
        incidentType);
    return this;
  }

  /**
   * The code the carrier uses to track the type of conviction or suspension.
   */
  public final PAMVRIncidentBuilder withCode(String carrierViolationCode) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("CarrierViolationCode"),
        carrierViolationCode);
    return this;
  }

  /**
   * The date that the citation is adjudicated.
   */
  public final PAMVRIncidentBuilder withConvictionDate(Date convictionDate) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("ConvictionDate"),
        convictionDate);
    return this;
  }

  /**
   * The narrative description of what the offense is.
   */
  public final PAMVRIncidentBuilder withDescription(String description) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("Description"),
        description);
    return this;
  }

  /**
   * The number of points the driver incurred for a conviction.
   */
  public final PAMVRIncidentBuilder withPoints(int points) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("Points"),
        Integer.valueOf(points));
    // Boxed with Integer.valueOf because set takes the property value as an object.
    return this;
  }

  /**
   * The date the violation occurred.
   */
  public final PAMVRIncidentBuilder withViolationDate(Date violationDate) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("ViolationDate"),
        violationDate);
    // The violation date is stored independently of the conviction date; nothing here checks that
    // one precedes the other.
    return this;
  }


  /**
   * The location where the citation was issued (usually a state or district).
   */
  public final PAMVRIncidentBuilder withLocation(String location) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("Location"), location);
    return this;
  }

  /**
   * The state in which the conviction occurred.
   */
  public final PAMVRIncidentBuilder withState(State state) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("State"), state);
    return this;
  }

  /**
   * The driver's violation code as used by the state that issued the license.
   */
  public final PAMVRIncidentBuilder withStateCode(String violationCode) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("ViolationCode"),
        violationCode);
    // This stores ViolationCode, which is separate from the CarrierViolationCode set by withCode.
    return this;
  }

  public final PAMVRIncidentBuilder withCourt(String court) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("Court"), court);
    return this;
  }

  public final PAMVRIncidentBuilder withEligibleDate(Date eligibleDate) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("EligibleDate"),
        eligibleDate);
    return this;
  }

  public final PAMVRIncidentBuilder withOrderNumber(String orderNumber) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("OrderNumber"),
        orderNumber);
    return this;
  }


  /**
   * The only setter the presets leave alone that the constructor fills, with 1.
   */
  public final PAMVRIncidentBuilder withIncidentNumber(int incidentNumber) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("IncidentNumber"),
        Integer.valueOf(incidentNumber));
    return this;
  }

  public final PAMVRIncidentBuilder withDisposition(String disposition) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("Disposition"),
        disposition);
    return this;
  }

  /** The speed registered for this event
   */
  public final PAMVRIncidentBuilder withSpeed(String speed) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("Speed"), speed);
    return this;
  }

  /**
   * Registered speed zone for speed violations (where available)
   */
  public final PAMVRIncidentBuilder withSpeedZone(String speedZone) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("SpeedZone"), speedZone);
    return this;
  }

  public final PAMVRIncidentBuilder withAccident(String accident) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("Accident"), accident);
    return this;
  }

  public final PAMVRIncidentBuilder withMisc(String misc) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("Misc"), misc);
    return this;
  }


  /**
   * The MVR this incident is part of.
   */
  public final PAMVRIncidentBuilder withMVR(MVR mvr) {
    set(TypeSystem.getByFullName("entity.MVRIncident", "_default_").getTypeInfo().getProperty("MVR"), mvr);
    return this;
  }

  public IType getIntrinsicType() {
    // Reports the Gosu runtime type of this builder instance.
    return GosuRuntimeMethods.getType(this);
  }
}
