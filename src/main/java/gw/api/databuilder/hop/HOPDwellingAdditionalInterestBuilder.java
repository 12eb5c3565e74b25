/*
 * Builds additional-interest records for HOP dwellings on top of AdditionalInterestDetailBuilder,
 * adding a description and an effective and expiry date. Each setter stores its value through set
 * under a property reference named on the entity type and returns this for chaining. The
 * constructor passes the base class the entity type lazily, by builder name and eagerly, and sets
 * no defaults.
 */
package gw.api.databuilder.hop;

import gw.api.databuilder.contact.AdditionalInterestDetailBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

public class HOPDwellingAdditionalInterestBuilder extends AdditionalInterestDetailBuilder<entity.HOPDwellAddlInterest, HOPDwellingAdditionalInterestBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * Deferred lookup for the LazyTypeResolver, usable before any instance exists.
   */
  private static IType entityType() {
    return TypeSystem.getByFullName("entity.HOPDwellAddlInterest", "_default_");
  }

  public HOPDwellingAdditionalInterestBuilder() {
    // The first argument resolves the entity type only when asked, the second names this builder
    // class, and the third resolves the same type right away.
    super(new LazyTypeResolver(HOPDwellingAdditionalInterestBuilder::entityType),
            new SimpleTypeLazyTypeResolver("gw.api.databuilder.hop.HOPDwellingAdditionalInterestBuilder", "_default_"),
            TypeSystem.getByFullName("entity.HOPDwellAddlInterest", "_default_"));
  }

  public HOPDwellingAdditionalInterestBuilder withDescription(String description) {
    set(new PropertyReference(TypeSystem.getByFullName("entity.HOPDwellAddlInterest", "_default_"), "Description"), description);
    return  this;
  }

  /**
   * Stored as given; nothing here compares it with AddlIntExpDate.
   */
  public HOPDwellingAdditionalInterestBuilder withAddlIntEffDate(Date addlIntEffDate) {
    set(new PropertyReference(TypeSystem.getByFullName("entity.HOPDwellAddlInterest", "_default_"), "AddlIntEffDate"), addlIntEffDate);
    return  this;
  }

  public HOPDwellingAdditionalInterestBuilder withAddlIntExpDate(Date addlIntExpDate) {
    set(new PropertyReference(TypeSystem.getByFullName("entity.HOPDwellAddlInterest", "_default_"), "AddlIntExpDate"), addlIntExpDate);
    return  this;
  }

  /**
   * Looks up the type of this instance through GosuRuntimeMethods at call time.
   */
  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
