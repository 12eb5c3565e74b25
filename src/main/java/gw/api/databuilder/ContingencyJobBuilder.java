/*
 * Builds ContingencyJob entities for tests. The constructor hands the entity type to DataBuilder,
 * and each with-method records one property value through the inherited set, then returns the
 * builder so calls can chain. The constructor sets no defaults, so a property stays unset unless
 * withContingency or withJob is called.
 */
package gw.api.databuilder;

import entity.Contingency;
import entity.ContingencyJob;
import entity.Job;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class ContingencyJobBuilder extends DataBuilder<ContingencyJob, ContingencyJobBuilder> implements IGosuClassObject {
  static {
    // Runs once when the class is initialized, before any constructor executes.
    Bootstrap.init();
  }

  public ContingencyJobBuilder() {
    super(TypeSystem.getByFullName("entity.ContingencyJob", "_default_"));
  }


  public final ContingencyJobBuilder withContingency(Contingency contigency) {
    set(new PropertyReference(TypeSystem.getByFullName("entity.ContingencyJob", "_default_"), "Contingency"), contigency);
    return this;
  }


  public final ContingencyJobBuilder withJob(Job job) {
    set(new PropertyReference(TypeSystem.getByFullName("entity.ContingencyJob", "_default_"), "Job"), job);
    return this;
  }


  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}
