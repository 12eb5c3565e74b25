package gw.api.databuilder.pa;

import entity.MVRLicense;

import gw.api.databuilder.DataBuilder;
import gw.date.Month;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreDateEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.plugin.motorvehiclerecord.MVRSearchCriteria;

import java.util.Date;
import java.util.TimeZone;

import manifold.internal.runtime.Bootstrap;

import typekey.State;

/**
 *  This is a DataBuilder for MVRLicense entity. It consists in:
 *	
 *	1) A constructor to build a default DriverLicense data 
 *	2) Methods to withXXXXX properties on the entity, allowing to set them to a particular value or leaving them empty.
 */
public class PAMVRLicenseBuilder extends DataBuilder<MVRLicense, PAMVRLicenseBuilder> implements IGosuClassObject {
	static {
		// Runs once when the class loads, so the runtime is set up before any constructor resolves
		// entity types by name.
		Bootstrap.init();
	}

	/** default constructor
	 */
	public PAMVRLicenseBuilder() {
		// Leaves every field unset; the seeded constructor below is the one that fills defaults.
		super(TypeSystem.getByFullName("entity.MVRLicense", "_default_"));
	}

	/** constructor filling a primary license with default data
	 *  @param driverSc the search criteria used as seed for the license number and state
	 */
	public PAMVRLicenseBuilder(MVRSearchCriteria driverSc) {
		// Builds a primary license whose number and state come from the search criteria, so the
		// license matches the driver that was searched for.
		super(TypeSystem.getByFullName("entity.MVRLicense", "_default_"));
		withPrimaryLicense(true);
		// A null criteria sets number and state to null instead of leaving them unset.
		withLicenseNumber(driverSc == null ? null : driverSc.getLicenseNumber());
		withLicenseState(driverSc == null ? null : driverSc.getLicenseState());
		// Class and status are fixed test values that do not depend on the criteria.
		withLicenseClass("C");
		withLicenseStatus("LIC CDL:ELG");
		// Fixed dates keep the generated data repeatable: originally issued 1970-01-01, reinstated
		// 2005-01-01, current issue 2009-01-01 and expiry 2014-01-01, all at midnight.
		withOriginallyIssuedDate(CoreDateEnhancement.create(1970, Month.JANUARY, 1, 0, 0, 0, 0, (TimeZone) null));
		withCurrentIssuedDate(CoreDateEnhancement.create(2009, Month.JANUARY, 1, 0, 0, 0, 0, (TimeZone) null));
		withExpirationDate(CoreDateEnhancement.create(2014, Month.JANUARY, 1, 0, 0, 0, 0, (TimeZone) null));
		withReinstatementDate(CoreDateEnhancement.create(2005, Month.JANUARY, 1, 0, 0, 0, 0, (TimeZone) null));
	}

	/**
	 *  Set <tt>PrimaryLicense</tt> on MVRLicense with the given value.
	 *	@param primary the data to set
	 */
	public final PAMVRLicenseBuilder withPrimaryLicense(boolean primary) {
		set(TypeSystem.getByFullName("entity.MVRLicense", "_default_").getTypeInfo().getProperty("PrimaryLicense"),
				Boolean.valueOf(primary));
		// Each setter looks up the entity property by its string name on every call, so a renamed
		// property shows up only at run time. Note the names differ from the method names:
		// OriginallyIssued, IssuedDate, ExpireDate and ReinstateDate.
		return this;
	}
	
	/**
	 *  Set <tt>LicenseNumber</tt> on MVRLicense with the given value.
	 *	@param lNumber the data to set
	 */
	public final PAMVRLicenseBuilder withLicenseNumber(String lNumber) {
		set(TypeSystem.getByFullName("entity.MVRLicense", "_default_").getTypeInfo().getProperty("LicenseNumber"), lNumber);
		return this;
	}

	/**
	 *  Set <tt>LicenseState</tt> on MVRLicense with the given value.
	 *	@param state the data to set
	 */
	public final PAMVRLicenseBuilder withLicenseState(State state) {
		set(TypeSystem.getByFullName("entity.MVRLicense", "_default_").getTypeInfo().getProperty("LicenseState"), state);
		return this;
	}
	
	/**
	 *  Set <tt>LicenseClass</tt> on MVRLicense with the given value.
	 *	@param lClass the data to set
	 */
	public final PAMVRLicenseBuilder withLicenseClass(String lClass) {
		set(TypeSystem.getByFullName("entity.MVRLicense", "_default_").getTypeInfo().getProperty("LicenseClass"), lClass);
		return this;
	}

	/**
	 *  Set <tt>LicenseStatus</tt> on MVRLicense with the given value.
	 *	@param status the data to set
	 */
	public final PAMVRLicenseBuilder withLicenseStatus(String status) {
		set(TypeSystem.getByFullName("entity.MVRLicense", "_default_").getTypeInfo().getProperty("LicenseStatus"), status);
		return this;
	}

	/**
	 *  Set <tt>OriginallyIssued</tt> on MVRLicense with the given value.
	 *	@param origIssue the data to set
	 */
	public final PAMVRLicenseBuilder withOriginallyIssuedDate(Date origIssue) {
		set(TypeSystem.getByFullName("entity.MVRLicense", "_default_").getTypeInfo().getProperty("OriginallyIssued"),
				origIssue);
		return this;
	}

	/**
	 *  Set <tt>IssuedDate</tt> on MVRLicense with the given value.
	 *	@param currIssue the data to set
	 */	
	public final PAMVRLicenseBuilder withCurrentIssuedDate(Date currIssue) {
		set(TypeSystem.getByFullName("entity.MVRLicense", "_default_").getTypeInfo().getProperty("IssuedDate"), currIssue);
		return this;
	}
	
	/**
	 *  Set <tt>ExpireDate</tt> on MVRLicense with the given value.
	 *	@param expDate the data to set
	 */
	public final PAMVRLicenseBuilder withExpirationDate(Date expDate) {
		set(TypeSystem.getByFullName("entity.MVRLicense", "_default_").getTypeInfo().getProperty("ExpireDate"), expDate);
		return this;
	}
	
	/**
	 *  Set <tt>ReinstateDate</tt> on MVRLicense with the given value.
	 *	@param reinDate the data to set
	 */
	public final PAMVRLicenseBuilder withReinstatementDate(Date reinDate) {
		set(TypeSystem.getByFullName("entity.MVRLicense", "_default_").getTypeInfo().getProperty("ReinstateDate"), reinDate);
		return this;
	}

	/**
	 * Reports this builder's runtime Gosu type, as IGosuClassObject requires.
	 */
	public IType getIntrinsicType() {
		return GosuRuntimeMethods.getType(this);
	}

}
