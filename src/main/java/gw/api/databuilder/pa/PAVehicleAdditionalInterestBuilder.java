/*
 * Builds test PAVhcleAddlInterest entities by passing the additional-interest detail base builder
 * three things: a resolver wrapping the entity type, a resolver naming this builder type, and the
 * entity type looked up immediately.
 */
package gw.api.databuilder.pa;

import entity.PAVhcleAddlInterest;

import gw.api.databuilder.contact.AdditionalInterestDetailBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 *  This is a DataBuilder for <tt>PAVhcleAddlInterest</tt> entity.
 */ 
public class PAVehicleAdditionalInterestBuilder
		extends AdditionalInterestDetailBuilder<PAVhcleAddlInterest, PAVehicleAdditionalInterestBuilder>
		implements IGosuClassObject {
	static {
		// Runs once when the class is first loaded, so it comes before any constructor call.
		Bootstrap.init();
	}

	private static IType entityType() {
		return TypeSystem.getByFullName("entity.PAVhcleAddlInterest", "_default_");
	}

	/** default constructor
	 */
	public PAVehicleAdditionalInterestBuilder() {
		// The entityType method reference is not called here, so that lookup runs only when the
		// resolver invokes it.
		super(new LazyTypeResolver(PAVehicleAdditionalInterestBuilder::entityType),
				new SimpleTypeLazyTypeResolver("gw.api.databuilder.pa.PAVehicleAdditionalInterestBuilder", "_default_"),
				TypeSystem.getByFullName("entity.PAVhcleAddlInterest", "_default_"));
	}

	@Override
	public IType getIntrinsicType() {
		return GosuRuntimeMethods.getType(this);
	}
	
}
