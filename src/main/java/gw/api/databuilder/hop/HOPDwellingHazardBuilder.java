/*
 * Builds dwelling hazard entities. The constructor fills in a specific hazard, a hazard type and a
 * default additional-information text, and each final setter stores one property via set and
 * returns this for chaining.
 */
package gw.api.databuilder.hop;

import entity.DwellingHazard;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.HazardType;
import typekey.SpecificHazard;

public class HOPDwellingHazardBuilder extends DataBuilder<entity.DwellingHazard, HOPDwellingHazardBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public HOPDwellingHazardBuilder() {
    // The entity type comes from DwellingHazard.TYPE here, while the setters look it up by full
    // name.
    super(DwellingHazard.TYPE.get());
		// Defaults go through final setters, so these calls can't reach a subclass override.
		withSpecificHazard(SpecificHazard.TC_TIDALWATER);
		withHazardType(HazardType.TC_PROPERTY);
		withAdditionalInformation("Tides are 10ft high.");
	}

	public final HOPDwellingHazardBuilder withSpecificHazard(SpecificHazard value) {
		set(new PropertyReference(TypeSystem.getByFullName("entity.DwellingHazard", "_default_"), "SpecificHazard"), value);
		return this;
	}

	public final HOPDwellingHazardBuilder withHazardType(HazardType value) {
		set(new PropertyReference(TypeSystem.getByFullName("entity.DwellingHazard", "_default_"), "HazardType"), value);
		return this;
	}

	public final HOPDwellingHazardBuilder withAdditionalInformation(String value) {
		set(new PropertyReference(TypeSystem.getByFullName("entity.DwellingHazard", "_default_"), "AdditionalInformation"), value);
		return this;
	}

	public IType getIntrinsicType() {
		return GosuRuntimeMethods.getType(this);
	}
}
