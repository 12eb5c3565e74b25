/*
 * Sets up the shared additional-interest builder for the IMSchEquipAddlInterest entity type. The
 * constructor gives the AdditionalInterestDetailBuilder base three things: a lazy resolver for the
 * entity type, a resolver for this builder's own type by name, and the entity type looked up right
 * away.
 */
package gw.api.databuilder.im;

import entity.IMSchEquipAddlInterest;

import gw.api.databuilder.contact.AdditionalInterestDetailBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * Represents an additional interest for a scheduled equipment.
 */

public class SchedEquipAdditionalInterestBuilder extends AdditionalInterestDetailBuilder<IMSchEquipAddlInterest, SchedEquipAdditionalInterestBuilder>
  implements IGosuClassObject
  {
    static {
      // Runs once at class load, before any constructor makes TypeSystem lookups.
      Bootstrap.init();
    }

    /**
     * Passed as a method reference, so the lookup waits until the lazy resolver first needs the
     * type.
     */
    private static IType addlInterestType(){
      return TypeSystem.getByFullName("entity.IMSchEquipAddlInterest", "_default_");
    }

    public SchedEquipAdditionalInterestBuilder(){
      // The entity type is supplied twice, lazily and resolved now, both with the same name and
      // "_default_" module.
      super(new LazyTypeResolver(SchedEquipAdditionalInterestBuilder::addlInterestType),
        new SimpleTypeLazyTypeResolver("gw.api.databuilder.im.SchedEquipAdditionalInterestBuilder", "_default_"),
        TypeSystem.getByFullName("entity.IMSchEquipAddlInterest", "_default_"));
    }

    /**
     * Meets IGosuClassObject by asking the Gosu runtime for this object's type.
     */
    @Override
    public IType getIntrinsicType(){
      return GosuRuntimeMethods.getType(this);
    }
  }
