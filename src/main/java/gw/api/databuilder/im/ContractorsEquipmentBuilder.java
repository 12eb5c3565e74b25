/*
 * Creates a scheduled equipment item under its ContractorsEquipPart parent and lets callers set
 * coverages, an equipment number and additional interests. createBean ties the item to the part
 * and to the branch of the part's inland marine line. The other settings are recorded on the
 * builder until the item is built.
 */
package gw.api.databuilder.im;

import entity.ContractorsEquipPart;
import entity.ContractorsEquipment;
import entity.InlandMarineLine;

import gw.api.builder.BuilderArrayPopulator;
import gw.api.builder.CoverageBuilder;
import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.entity.IArrayPropertyInfo;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * Builds a piece of scheduled contractors equipment under its contractors equipment part.
 */
public class ContractorsEquipmentBuilder extends DataBuilder<ContractorsEquipment, ContractorsEquipmentBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public ContractorsEquipmentBuilder() {
    super(TypeSystem.getByFullName("entity.ContractorsEquipment", "_default_"));
  }

  @Override
  protected ContractorsEquipment createBean(BuilderContext context) {
    // The parent bean must be a ContractorsEquipPart, or the cast fails.
    ContractorsEquipPart part = (ContractorsEquipPart) context.getParentBean();
    // The line may be absent, and the next line covers that case.
    InlandMarineLine imLine = part.getInlandMarineLine();
    // A part without an inland marine line gives the new equipment a null branch instead of
    // failing here.
    ContractorsEquipment equipment = new ContractorsEquipment(imLine == null ? null : imLine.getBranch());
    // The equipment is joined to the part before createBean returns it.
    part.addToContractorsEquipments(equipment);
    return equipment;
  }

  public ContractorsEquipmentBuilder withCoverage(CoverageBuilder coverageBuilder) {
    // Coverages use addAdditiveArrayElement, not the addArrayElement that the line builders use.
    // Each call passes one coverage builder.
    addAdditiveArrayElement(TypeSystem.getByFullName("entity.ContractorsEquipment", "_default_").getTypeInfo().getProperty("Coverages"), coverageBuilder);
    return this;
  }

  /**
   * The int is boxed when it is handed to set for EquipmentNumber.
   */
  public ContractorsEquipmentBuilder withNumber(int number) {
    set(TypeSystem.getByFullName("entity.ContractorsEquipment", "_default_").getTypeInfo().getProperty("EquipmentNumber"), number);
    return this;
  }

  public ContractorsEquipmentBuilder withAdditionalInterest(SchedEquipAdditionalInterestBuilder addInterestBuilder) {
    // Each call adds one array populator for AdditionalInterests, so each interest builder adds
    // one element.
    addPopulator(new BuilderArrayPopulator((IArrayPropertyInfo) TypeSystem.getByFullName("entity.ContractorsEquipment", "_default_")
        .getTypeInfo().getProperty("AdditionalInterests"), addInterestBuilder));
    return this;
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
