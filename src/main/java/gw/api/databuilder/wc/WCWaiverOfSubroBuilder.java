/*
 * Builds a WCWaiverOfSubro under a parent workers' comp line. createBean has the line enhancement
 * create the waiver with blanket type. The with methods record type, state and description values
 * for that waiver.
 */
package gw.api.databuilder.wc;

import entity.WCWaiverOfSubro;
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

import typekey.State;
import typekey.WaiverOfSubrogationType;

public class WCWaiverOfSubroBuilder extends DataBuilder<WCWaiverOfSubro, WCWaiverOfSubroBuilder>
        implements IGosuClassObject
{
  static {
    // Runs once when the class is initialized, before the constructor's type-system lookups.
    Bootstrap.init();
  }

  public WCWaiverOfSubroBuilder()
  {
    super(TypeSystem.getByFullName("entity.WCWaiverOfSubro", "_default_"));
  }

  @Override
  protected WCWaiverOfSubro createBean(BuilderContext context)
  {
  	  WorkersCompLine workersCompLine ;
	    // With no context there is no parent line, and the null check below throws
	    // NullPointerException. A parent of another type is coerced to entity.WorkersCompLine.
	    Bean bean = context == null ? ( Bean ) null : context.getParentBean();
	    if (bean instanceof WorkersCompLine || bean == null) {
	      workersCompLine = ( WorkersCompLine ) bean;
	    } else {
	      workersCompLine = ( WorkersCompLine ) TypeAsTransformer.coerceValue(bean, TypeSystem.getByFullName("entity.WorkersCompLine", "_default_"), RuntimeCoercer.instance());
	    }	
	    // Blanket is the type supplied at creation; withWaiverType records a separate Type value
	    // through set.
	    WaiverOfSubrogationType type = WaiverOfSubrogationType.TC_BLANKET ; 	
        if (workersCompLine == null) throw new NullPointerException();
        // The line enhancement, not this builder, constructs the waiver from the line and the
        // type.
        return WorkersCompLineEnhancement.createAndAddWCWaiverOfSubro(workersCompLine, type);
  }
  
  public final WCWaiverOfSubroBuilder withWaiverType(WaiverOfSubrogationType waiverType) 
  {
    set(TypeSystem.getByFullName("entity.WCWaiverOfSubro", "_default_").getTypeInfo().getProperty("Type"), waiverType);
    return this;
  }
    
  public final WCWaiverOfSubroBuilder withState(State state) 
  {
    set(TypeSystem.getByFullName("entity.WCWaiverOfSubro", "_default_").getTypeInfo().getProperty("State"), state);
    return this;
  }
  
  public final WCWaiverOfSubroBuilder withDescription(String desc) 
  {
    set(TypeSystem.getByFullName("entity.WCWaiverOfSubro", "_default_").getTypeInfo().getProperty("Description"), desc);
    return this;
  }

  public IType getIntrinsicType() {
    // Runtime type of this builder, as IGosuClassObject requires.
    return GosuRuntimeMethods.getType(this);
  }
}
