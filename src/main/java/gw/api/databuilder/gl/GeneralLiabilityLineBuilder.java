/*
 * Builds general-liability line entities. Each setter looks the line entity type up by name, picks
 * one property, and either stores a single value through set or hands a child builder to
 * addArrayElement, then returns this for chaining. The constructor gives the base class the entity
 * type in three forms and then applies occurrence as the default coverage form.
 */
package gw.api.databuilder.gl;

import gw.api.builder.CoverageBuilder;
import gw.api.builder.ExclusionBuilder;
import gw.api.builder.PolicyConditionBuilder;
import gw.api.builder.PolicyLineBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import typekey.Currency;
import typekey.GLCoverageFormType;

public class GeneralLiabilityLineBuilder extends PolicyLineBuilder<entity.GeneralLiabilityLine, gw.api.databuilder.gl.GeneralLiabilityLineBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * Deferred lookup for the LazyTypeResolver; as a static method it can be referenced before this
   * instance is constructed.
   */
  private static IType entityType() {
    return TypeSystem.getByFullName("entity.GeneralLiabilityLine", "_default_");
  }

  public GeneralLiabilityLineBuilder() {
    // The first argument resolves the entity type only when asked, the second names this builder
    // class, and the third resolves the same entity type right away.
    super(new LazyTypeResolver(GeneralLiabilityLineBuilder::entityType),
            new SimpleTypeLazyTypeResolver("gw.api.databuilder.gl.GeneralLiabilityLineBuilder", "_default_"),
            TypeSystem.getByFullName("entity.GeneralLiabilityLine", "_default_"));
    // Runs after super, so the default coverage form is in place before any caller setter runs.
    withGLCoverageForm(GLCoverageFormType.TC_OCCURRENCE);
  }
	
	public GeneralLiabilityLineBuilder withRateModifier(GLModifierBuilder modifierBuilder) {
		// Each call passes another modifier builder under the GLModifiers property; the same
		// pattern holds for coverages, conditions, exclusions and exposures below.
		addArrayElement(TypeSystem.getByFullName("entity.GeneralLiabilityLine", "_default_").getTypeInfo().getProperty("GLModifiers"), modifierBuilder);
		return this;
	}

	public GeneralLiabilityLineBuilder withCoverage(CoverageBuilder coverageBuilder) {
		addArrayElement(TypeSystem.getByFullName("entity.GeneralLiabilityLine", "_default_").getTypeInfo().getProperty("GLLineCoverages"), coverageBuilder);
		return this;
	}

	public GeneralLiabilityLineBuilder withPolicyCondition(PolicyConditionBuilder policyConditionBuilder) {
		addArrayElement(TypeSystem.getByFullName("entity.GeneralLiabilityLine", "_default_").getTypeInfo().getProperty("GLLineConditions"), policyConditionBuilder);
		return this;
	}

	public GeneralLiabilityLineBuilder withExclusion(ExclusionBuilder exclusionBuilder) {
		addArrayElement(TypeSystem.getByFullName("entity.GeneralLiabilityLine", "_default_").getTypeInfo().getProperty("GLLineExclusions"), exclusionBuilder);
		return this;
	}

	public GeneralLiabilityLineBuilder withExposure(GLExposureBuilder exposureBuilder) {
		addArrayElement(TypeSystem.getByFullName("entity.GeneralLiabilityLine", "_default_").getTypeInfo().getProperty("Exposures"), exposureBuilder);
		return this;
	}

	/**
	 * Final, so the constructor's call can never dispatch to a subclass override; the parameter
	 * shares the name of its typekey type and is used here only as a value.
	 */
	final public GeneralLiabilityLineBuilder withGLCoverageForm (GLCoverageFormType GLCoverageFormType) {
		set(TypeSystem.getByFullName("entity.GeneralLiabilityLine", "_default_").getTypeInfo().getProperty("GLCoverageForm"), GLCoverageFormType);
		return this;
	}

	/**
	 * Unlike the other setters, this one names its property through a PropertyReference built from
	 * type and name instead of property info from getTypeInfo.
	 */
	public GeneralLiabilityLineBuilder withCurrency(Currency currency) {
		set(new PropertyReference(TypeSystem.getByFullName("entity.GeneralLiabilityLine", "_default_"), "PreferredCoverageCurrency"), currency);
		return this;
	}

	/**
	 * Looks up the type of this instance through GosuRuntimeMethods at call time rather than
	 * returning a fixed type.
	 */
	@Override
	public IType getIntrinsicType() {
		return GosuRuntimeMethods.getType(this);
	}
}
