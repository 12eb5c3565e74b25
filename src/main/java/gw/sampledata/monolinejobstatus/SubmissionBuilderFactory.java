/*
 * Returns a new submission data builder for a product model type by comparing it, in a fixed
 * order, against eight product types looked up by full name. The first equal type decides which
 * builder is created. Any other type raises an exception. The class also has a shared instance
 * created when the class initializes, but `get` is static and does not use it.
 */
package gw.sampledata.monolinejobstatus;

import gw.api.builder.SubmissionBuilderBase;
import gw.api.databuilder.ba.BASubmissionBuilder;
import gw.api.databuilder.bop.BOPSubmissionBuilder;
import gw.api.databuilder.cp.CPSubmissionBuilder;
import gw.api.databuilder.cpp.CPPSubmissionBuilder;
import gw.api.databuilder.gl.GLSubmissionBuilder;
import gw.api.databuilder.im.IMSubmissionBuilder;
import gw.api.databuilder.pa.PASubmissionBuilder;
import gw.api.databuilder.wc.WCSubmissionBuilder;
import gw.internal.gosu.parser.BeanAccess;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

public class SubmissionBuilderFactory implements IGosuClassObject {
  public static SubmissionBuilderFactory INSTANCE;

  static {
    Bootstrap.init();
    INSTANCE = new SubmissionBuilderFactory();
  }

  SubmissionBuilderFactory() {
  }

  // Picks the submission builder matching the given product model type.
  public static SubmissionBuilderBase get(IType productType) {
    // Each branch looks up the product type again on every call and compares it with
    // `BeanAccess.areValuesEqual`, so the order of the checks only matters if two lookups ever
    // returned equal types.
    if (BeanAccess.areValuesEqual(productType, TypeSystem.getByFullName("productmodel.BusinessAuto", "_default_"))) {
      return new BASubmissionBuilder();
    }
    if (BeanAccess.areValuesEqual(productType, TypeSystem.getByFullName("productmodel.BusinessOwners", "_default_"))) {
      return new BOPSubmissionBuilder();
    }
    if (BeanAccess.areValuesEqual(productType, TypeSystem.getByFullName("productmodel.CommercialPackage", "_default_"))) {
      return new CPPSubmissionBuilder();
    }
    if (BeanAccess.areValuesEqual(productType, TypeSystem.getByFullName("productmodel.CommercialProperty", "_default_"))) {
      return new CPSubmissionBuilder();
    }
    if (BeanAccess.areValuesEqual(productType, TypeSystem.getByFullName("productmodel.GeneralLiability", "_default_"))) {
      return new GLSubmissionBuilder();
    }
    if (BeanAccess.areValuesEqual(productType, TypeSystem.getByFullName("productmodel.InlandMarine", "_default_"))) {
      // This is the only branch that configures the builder before returning it, passing a sign
      // part of 10000 as a `BigDecimal`.
      return new IMSubmissionBuilder().withSignPart(new BigDecimal(10000));
    }
    if (BeanAccess.areValuesEqual(productType, TypeSystem.getByFullName("productmodel.PersonalAuto", "_default_"))) {
      return new PASubmissionBuilder();
    }
    if (BeanAccess.areValuesEqual(productType, TypeSystem.getByFullName("productmodel.WorkersComp", "_default_"))) {
      return new WCSubmissionBuilder();
    }
    // Any type that matches none of the eight checks ends here, and its string form is quoted in
    // the message.
    throw new IllegalArgumentException("Unsupported product type '" + productType + "'");
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
