/*
 * Builds dwelling animal entities whose defaults are a dog of the pit bull breed with no bite
 * history. The constructor applies these through the same final setters callers use, and each
 * setter stores one property via set and returns this.
 */
package gw.api.databuilder.hop;

import entity.DwellingAnimal;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.AnimalBreed;
import typekey.AnimalType;

public class HOPDwellingAnimalBuilder extends DataBuilder<entity.DwellingAnimal, HOPDwellingAnimalBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public HOPDwellingAnimalBuilder() {
  	// The entity type comes from DwellingAnimal.TYPE here, while the setters look it up by full
  	// name.
  	super(DwellingAnimal.TYPE.get());
		// The setters are final, so these constructor calls can never run a subclass override on a
		// half-built object.
		withAnimalType(AnimalType.TC_DOG);
		withAnimalBreed(AnimalBreed.TC_PITBULLS);
		withBiteHistory(false);
	}

  public final HOPDwellingAnimalBuilder withAnimalType(AnimalType type) {
  	set(new PropertyReference(TypeSystem.getByFullName("entity.DwellingAnimal", "_default_"), "AnimalType"), type);
  	return this;
	}

	public final HOPDwellingAnimalBuilder withAnimalBreed(AnimalBreed breed) {
  	set(new PropertyReference(TypeSystem.getByFullName("entity.DwellingAnimal", "_default_"), "AnimalBreed"), breed);
  	return this;
	}

  /**
   * Takes a primitive boolean, so null can't be given; the value is boxed when passed to set.
   */
  public final HOPDwellingAnimalBuilder withBiteHistory(boolean value) {
  	set(new PropertyReference(TypeSystem.getByFullName("entity.DwellingAnimal", "_default_"), "AnimalBiteHistory"), value);
  	return this;
	}

  /**
   * Not called by the constructor, so this property has no default.
   */
  public final HOPDwellingAnimalBuilder withAdditionalInformation(String value) {
  	set(new PropertyReference(TypeSystem.getByFullName("entity.DwellingAnimal", "_default_"), "AdditionalInformation"), value);
  	return this;
	}

  public IType getIntrinsicType() {
  	return GosuRuntimeMethods.getType(this);
  }
}
