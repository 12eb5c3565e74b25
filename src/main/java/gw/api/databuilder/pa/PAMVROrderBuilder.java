package gw.api.databuilder.pa;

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

import typekey.MVRResponse;
import typekey.MVRStatus;
import typekey.State;

/**
 *  This is a DataBuilder for MVROrder entity. It consists in:
 *	
 *	1) A constructor to build a default MVROrder data (with no SearchCriteria information, though) 
 *	2) Methods to withXXXXX properties on the entity, allowing to set them to a particular value or leaving them empty.
 */
public class PAMVROrderBuilder extends DataBuilder<MVROrder, PAMVROrderBuilder> implements IGosuClassObject {
	static {
		// Runs once when the class loads, so the runtime is set up before any constructor resolves
		// entity types by name.
		Bootstrap.init();
	}

	/** default constructor
	 */
	public PAMVROrderBuilder() {
		// Sets request ID, requested date and status only; search criteria and MVRs stay empty
		// until withSC or addMVR is called.
		super(TypeSystem.getByFullName("entity.MVROrder", "_default_"));
		withInternalRequestID("GuidewireTest");
		// Today's date is taken at construction time, so this value changes from run to run.
		withReportRequestedDate(CoreDateEnhancement.getToday());
		withOrderStatus(MVRStatus.TC_RECEIVED);
	}
	
	/**
	 * Replaces the request ID with "GuidewireTest1" and adds one MVR built from the first
	 * PAMVRBuilder default. The other two variants follow the same pattern with suffixes 2 and 3.
	 */
	public final PAMVROrderBuilder withDefault1() {
		withInternalRequestID("GuidewireTest" + "1");
		// Goes through addMVR, so combining several withDefault calls adds one MVR for each call.
		addMVR(new PAMVRBuilder().withDefault1());
		return this;
	}
	
	public final PAMVROrderBuilder withDefault2() {
		withInternalRequestID("GuidewireTest" + "2");
		addMVR(new PAMVRBuilder().withDefault2());
		return this;
	}
	
	public final PAMVROrderBuilder withDefault3() {
		withInternalRequestID("GuidewireTest" + "3");
		addMVR(new PAMVRBuilder().withDefault3());
		return this;
	}
	
	/**
	 * Copies all six search fields from the criteria. A null criteria sets every one of them to
	 * null rather than leaving earlier values in place.
	 */
	public final PAMVROrderBuilder withSC(MVRSearchCriteria mvrSC) {
		MVRSearchCriteria mSC = mvrSC;
		withLicenseNumberSC(mSC == null ? null : mSC.getLicenseNumber());
		withLicenseStateSC(mSC == null ? null : mSC.getLicenseState());
		withFirstNameSC(mSC == null ? null : mSC.getFirstName());
		withLastNameSC(mSC == null ? null : mSC.getLastName());
		withMiddleNameSC(mSC == null ? null : mSC.getMiddleName());
		withDateOfBirthSC(mSC == null ? null : mSC.getDateOfBirth());
		return this;
	}
	
	/**
	 *  Set <tt>LicenseNumberSC</tt> on MVROrder with the given value.
	 *	@param licenseNumber the data to set
	 */
	public final PAMVROrderBuilder withLicenseNumberSC(String licenseNumber) {
		set(TypeSystem.getByFullName("entity.MVROrder", "_default_").getTypeInfo().getProperty("LicenseNumberSC"),
				licenseNumber);
		return this;
	}
	
	/**
	 *  Set <tt>LicenseStateSC</tt> on MVROrder with the given value.
	 *	@param licenseState the data to set
	 */
	public final PAMVROrderBuilder withLicenseStateSC(State licenseState) {
		set(TypeSystem.getByFullName("entity.MVROrder", "_default_").getTypeInfo().getProperty("LicenseStateSC"),
				licenseState);
		return this;
	}
	
	/**
	 *  Set <tt>FirstNameSC</tt> on MVROrder with the given value.
	 *	@param firstName the data to set
	 */
	public final PAMVROrderBuilder withFirstNameSC(String firstName) {
		set(TypeSystem.getByFullName("entity.MVROrder", "_default_").getTypeInfo().getProperty("FirstNameSC"), firstName);
		return this;
	}
	
	/**
	 *  Set <tt>LastNameSC</tt> on MVROrder with the given value.
	 *	@param lastName the data to set
	 */
	public final PAMVROrderBuilder withLastNameSC(String lastName) {
		set(TypeSystem.getByFullName("entity.MVROrder", "_default_").getTypeInfo().getProperty("LastNameSC"), lastName);
		return this;
	}
	
	/**
	 *  Set <tt>MiddleNameSC</tt> on MVROrder with the given value.
	 *	@param middleName the data to set
	 */
	public final PAMVROrderBuilder withMiddleNameSC(String middleName) {
		set(TypeSystem.getByFullName("entity.MVROrder", "_default_").getTypeInfo().getProperty("MiddleNameSC"), middleName);
		return this;
	}
	
	/**
	 *  Set <tt>DateOfBirthSC</tt> on MVROrder with the given value.
	 *	@param dateOfBirth the data to set
	 */
	public final PAMVROrderBuilder withDateOfBirthSC(Date dateOfBirth) {
		set(TypeSystem.getByFullName("entity.MVROrder", "_default_").getTypeInfo().getProperty("DateOfBirthSC"),
				dateOfBirth);
		return this;
	}

	/**
	 *  Set <tt>InternalRequestID</tt> on MVROrder with the given value.
	 *	@param requestID the data to set
	 */
	public final PAMVROrderBuilder withInternalRequestID(String requestID) {
		set(TypeSystem.getByFullName("entity.MVROrder", "_default_").getTypeInfo().getProperty("InternalRequestID"),
				requestID);
		return this;
	}

	/**
	 *  Set <tt>OrderStatus</tt> on MVROrder with the given value.
	 *	@param orderStatus the data to set
	 */
	public final PAMVROrderBuilder withOrderStatus(MVRStatus orderStatus) {
		set(TypeSystem.getByFullName("entity.MVROrder", "_default_").getTypeInfo().getProperty("OrderStatus"), orderStatus);
		return this;
	}

	/**
	 *  Set <tt>StatusDate</tt> on MVROrder with the given value.
	 *	@param statusDate the data to set
	 */
	public final PAMVROrderBuilder withStatusDate(Date statusDate) {
		set(TypeSystem.getByFullName("entity.MVROrder", "_default_").getTypeInfo().getProperty("StatusDate"), statusDate);
		return this;
	}
	
	/**
	 *  Set <tt>ReportRequestedDate</tt> on MVROrder with the given value.
	 *	@param reportRequestedDate the data to set
	 */
	public final PAMVROrderBuilder withReportRequestedDate(Date reportRequestedDate) {
		set(TypeSystem.getByFullName("entity.MVROrder", "_default_").getTypeInfo().getProperty("ReportRequestedDate"),
				reportRequestedDate);
		return this;
	}
	
	/**
	 *  Set <tt>ProviderRequestID</tt> on MVROrder with the given value.
	 *	@param providerRequestID the data to set
	 */
	public final PAMVROrderBuilder withProviderRequestID(String providerRequestID) {
		set(TypeSystem.getByFullName("entity.MVROrder", "_default_").getTypeInfo().getProperty("ProviderRequestID"),
				providerRequestID);
		return this;
	}

	/**
	 *  Set <tt>MVRResponse</tt> on MVROrder with the given value.
	 *	@param mvrResponse the data to set
	 */
	public PAMVROrderBuilder withMVRResponse(MVRResponse mvrResponse) {
		set(TypeSystem.getByFullName("entity.MVROrder", "_default_").getTypeInfo().getProperty("MVRResponse"), mvrResponse);
		return this;
	}
	
	/**
	 *  Add <tt>PAMVRBuilder</tt> to <tt>MVROrder.MVREntities</tt>.
	 */
	public PAMVROrderBuilder addMVR(PAMVRBuilder mvrB) {
		// Hands the MVR builder itself to the MVREntities array property rather than a finished
		// entity.
		addArrayElement(TypeSystem.getByFullName("entity.MVROrder", "_default_").getTypeInfo().getProperty("MVREntities"),
				mvrB);
		return this;
	}

	/**
	 * Writes null to the MVRs property, which is a different property name from MVREntities used
	 * by addMVR.
	 */
	public PAMVROrderBuilder withNoMVR() {
		set(TypeSystem.getByFullName("entity.MVROrder", "_default_").getTypeInfo().getProperty("MVRs"), null);
		return this;
	}

	/**
	 * Reports this builder's runtime Gosu type, as IGosuClassObject requires.
	 */
	public IType getIntrinsicType() {
		return GosuRuntimeMethods.getType(this);
	}

}
