/*
 * Configures a general liability exposure. The basis amount is set directly, and the location
 * comes from a populator that runs the given location builder. The class code is found by a
 * database query in a populator when the exposure is built, not when withClassCodeAndBasis is
 * called.
 */
package gw.api.databuilder.gl;

import entity.GLClassCode;
import entity.GLExposure;

import gw.api.builder.BuilderPropertyPopulator;
import gw.api.builder.PolicyLocationBuilder;
import gw.api.database.GWISimpleQueryBuilderCoreEnhancement;
import gw.api.database.GWQueryCoreEnhancement;
import gw.api.database.Relop;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IEntityPropertyInfo;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * Builds a GLExposure. GeneralLiabilityLineBuilder.withExposure adds it to the line's Exposures.
 */
public class GLExposureBuilder extends DataBuilder<GLExposure, GLExposureBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public GLExposureBuilder() {
    super(TypeSystem.getByFullName("entity.GLExposure", "_default_"));
  }

  /**
   * Used by the query's LazyTypeResolver through a bound method reference.
   */
  private IType classCodeType() {
    return TypeSystem.getByFullName("entity.GLClassCode", "_default_");
  }

  /**
   * A second call adds another location populator rather than replacing the first.
   */
  public GLExposureBuilder withLocation(PolicyLocationBuilder locationBuilder) {
    addPopulator(new BuilderPropertyPopulator((IEntityPropertyInfo) TypeSystem.getByFullName("entity.GLExposure", "_default_")
        .getTypeInfo().getProperty("Location"), locationBuilder));
    return this;
  }

  /**
   * The class code is looked up by its code when the exposure is built; no match leaves it null.
   */
  public GLExposureBuilder withClassCodeAndBasis(String classCode, int basisAmount) {
    set(TypeSystem.getByFullName("entity.GLExposure", "_default_").getTypeInfo().getProperty("BasisAmount"), basisAmount);
    // The query runs at build time, so the class-code row only has to exist by then. This call
    // just records the code string.
    addPopulator(new BeanPopulator<GLExposure>() {
      @Override
      public void execute(GLExposure exposure) {
        // Compares Code for equality and keeps the first row returned, so when several rows share
        // the code only one is used.
        GLClassCode found = (GLClassCode) GWISimpleQueryBuilderCoreEnhancement.compare(GWQueryCoreEnhancement.make(new LazyTypeResolver(GLExposureBuilder.this::classCodeType),
            TypeSystem.getByFullName("entity.GLClassCode", "_default_")), "Code", Relop.Equals, classCode).select().getFirstResult();
        TypeSystem.getByFullName("entity.GLExposure", "_default_").getTypeInfo().getProperty("ClassCode").setValue(exposure, found);
      }
    });
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
