/*
 * Builds AffinityGroupProducerCode entities that tie a producer code to an affinity group. The
 * constructor only passes the entity type to DataBuilder. withProducerCode and both
 * withAffinityGroup overloads each fetch their property from the entity's type info and store the
 * value through the inherited set, returning this for chaining.
 */
package gw.api.databuilder.admin.affinitygroup;

import entity.AffinityGroup;
import entity.AffinityGroupProducerCode;
import entity.ProducerCode;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class AffinityGroupProducerCodeBuilder extends DataBuilder<AffinityGroupProducerCode, AffinityGroupProducerCodeBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public AffinityGroupProducerCodeBuilder() {
    super(TypeSystem.getByFullName("entity.AffinityGroupProducerCode", "_default_"));
  }

  public AffinityGroupProducerCodeBuilder withProducerCode(ProducerCode producerCode) {
    set(TypeSystem.getByFullName("entity.AffinityGroupProducerCode", "_default_").getTypeInfo().getProperty("ProducerCode"), producerCode);
    return this;
  }

  public AffinityGroupProducerCodeBuilder withAffinityGroup(AffinityGroup affinityGroup) {
    set(TypeSystem.getByFullName("entity.AffinityGroupProducerCode", "_default_").getTypeInfo().getProperty("AffinityGroup"),affinityGroup);
    return this;
  }

  public AffinityGroupProducerCodeBuilder withAffinityGroup(AffinityGroupBuilder affinityGroupBuilder) {
    // This overload creates the group at once and sets the same AffinityGroup property as the
    // entity overload, so calls to either overload write to that one property.
    AffinityGroup affinityGroup = (AffinityGroup) (Object) affinityGroupBuilder.create();
    set(TypeSystem.getByFullName("entity.AffinityGroupProducerCode", "_default_").getTypeInfo().getProperty("AffinityGroup"),affinityGroup);
    return this;
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}
