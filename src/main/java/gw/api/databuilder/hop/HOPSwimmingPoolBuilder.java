/*
 * Builds HOP swimming pool entities, with an above-ground pool type as the only default. Each
 * setter stores one property through set under a property reference on the pool entity type and
 * returns this for chaining.
 */
package gw.api.databuilder.hop;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.HOPSwimmingPoolType;

public class HOPSwimmingPoolBuilder extends DataBuilder<entity.HOPSwimmingPool, HOPSwimmingPoolBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public HOPSwimmingPoolBuilder() {
  	super(TypeSystem.getByFullName("entity.HOPSwimmingPool", "_default_"));
  	// Applied at construction, before any caller setter runs.
  	withPoolType(HOPSwimmingPoolType.TC_ABOVEGROUND);
  } 

  public HOPSwimmingPoolBuilder withAdditionalInformation(String additionalInfo) {
    set(new PropertyReference(TypeSystem.getByFullName("entity.HOPSwimmingPool", "_default_"), "AdditionalInformation"), additionalInfo);
    return this;
  }

	/**
	 * Takes the Boolean wrapper, so null can be passed through to set; the same holds for
	 * withDivingBoard and withSlide.
	 */
	public HOPSwimmingPoolBuilder withApprovedFence(Boolean value) {
		set(new PropertyReference(TypeSystem.getByFullName("entity.HOPSwimmingPool", "_default_"), "ApprovedFence"), value);
		return this;
	}

	public HOPSwimmingPoolBuilder withDivingBoard(Boolean value) {
		set(new PropertyReference(TypeSystem.getByFullName("entity.HOPSwimmingPool", "_default_"), "DivingBoard"), value);
		return this;
	}

	public HOPSwimmingPoolBuilder withSlide(Boolean value) {
		set(new PropertyReference(TypeSystem.getByFullName("entity.HOPSwimmingPool", "_default_"), "Slide"), value);
		return this;
	}

	public HOPSwimmingPoolBuilder withPoolType(HOPSwimmingPoolType value) {
		set(new PropertyReference(TypeSystem.getByFullName("entity.HOPSwimmingPool", "_default_"), "PoolType"), value);
		return this;
	}

	/**
	 * Looks up the type of this instance through GosuRuntimeMethods at call time.
	 */
	public IType getIntrinsicType() {
		return GosuRuntimeMethods.getType(this);
	}
}
