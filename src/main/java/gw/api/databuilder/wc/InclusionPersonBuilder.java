/*
 * Builds InclusionPerson rows that exist only attached to a workers' comp line. createBean takes
 * the parent bean from the builder context, turns it into a WorkersCompLine, and asks
 * WorkersCompLineEnhancement to create and add the child. The two with methods then set Inclusion
 * and State.
 */
package gw.api.databuilder.wc;

import entity.InclusionPerson;
import entity.WorkersCompLine;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.lob.wc.WorkersCompLineEnhancement;
import gw.pl.persistence.core.Bean;

import manifold.internal.runtime.Bootstrap;

import typekey.Inclusion;
import typekey.State;

public class InclusionPersonBuilder extends DataBuilder<InclusionPerson, InclusionPersonBuilder> implements IGosuClassObject
{
  static {
    Bootstrap.init();
  }
  
  public InclusionPersonBuilder() {
    super(TypeSystem.getByFullName("entity.InclusionPerson", "_default_"));
  }
  
  @Override
  protected InclusionPerson createBean(BuilderContext context) {
    Bean dd_bean = context==null?null:context.getParentBean();
    // A non-null parent of another type is coerced through the runtime coercer; a WorkersCompLine
    // or a null is just cast, so null stays null.
    WorkersCompLine dd_parent = !(dd_bean instanceof WorkersCompLine) && dd_bean!=null
        ? (WorkersCompLine) TypeAsTransformer.coerceValue(dd_bean, TypeSystem.getByFullName("entity.WorkersCompLine", "_default_"), RuntimeCoercer.instance())
        : (WorkersCompLine) dd_bean;
    // A missing context or parent bean ends here with a NullPointerException before anything is
    // created.
    if (dd_parent==null) throw new NullPointerException();
    return WorkersCompLineEnhancement.createAndAddInclusionPerson(dd_parent);
  }
  
  public final InclusionPersonBuilder withInclusionOption(Inclusion option) {
    set(TypeSystem.getByFullName("entity.InclusionPerson", "_default_").getTypeInfo().getProperty("Inclusion"), option);
    return this;
  }
  
  public final InclusionPersonBuilder withState(State state) {
    set(TypeSystem.getByFullName("entity.InclusionPerson", "_default_").getTypeInfo().getProperty("State"), state);
    return this;
  }
  
  @Override
  public IType getIntrinsicType()
  {
    return GosuRuntimeMethods.getType(this);
  }
  
}
