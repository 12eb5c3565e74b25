/*
 * Builds a ContractorsEquipPart through IMPartBuilder, which creates it under an InlandMarineLine
 * parent bean and adds it to that line's coverage parts. Each equipment builder passed to
 * withContractorsEquipment becomes an element of the part's ContractorsEquipments array.
 */
package gw.api.databuilder.im;

import entity.ContractorsEquipPart;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * Builds a contractors equipment part with its scheduled equipment.
 */
public class ContractorsEquipmentPartBuilder extends IMPartBuilder<ContractorsEquipPart, ContractorsEquipmentPartBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public ContractorsEquipmentPartBuilder() {
    super(TypeSystem.getByFullName("entity.ContractorsEquipPart", "_default_"));
  }

  public ContractorsEquipmentPartBuilder withContractorsEquipment(ContractorsEquipmentBuilder equipmentBuilder) {
    // The array property is looked up by name on the entity type every time this runs.
    addArrayElement(TypeSystem.getByFullName("entity.ContractorsEquipPart", "_default_").getTypeInfo().getProperty("ContractorsEquipments"), equipmentBuilder);
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
