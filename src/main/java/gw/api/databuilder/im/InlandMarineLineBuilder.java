package gw.api.databuilder.im;

import entity.InlandMarineLine;

import gw.api.builder.PolicyLineBuilder;
import gw.api.builder.PolicyLineBuilderBase;
import gw.internal.gosu.ir.transform.AbstractElementTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.SimpleTypeLazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * Builds an Inland Marine line for an Inland Marine policy period.
 */
public class InlandMarineLineBuilder extends PolicyLineBuilder<InlandMarineLine,InlandMarineLineBuilder>
    implements IGosuClassObject
{
  static
  {
    // Runs once when the class is loaded, before any builder of this type is constructed.
    Bootstrap.init();
  }

  private static IType inlandMarineLineType()
  {
    return TypeSystem.getByFullName("entity.InlandMarineLine", "_default_");
  }

  public InlandMarineLineBuilder()
  {
        // The first argument resolves the entity type only when first needed. The third looks the
        // same type up right away, at construction.
        super(new LazyTypeResolver(InlandMarineLineBuilder::inlandMarineLineType), new SimpleTypeLazyTypeResolver("gw.api.databuilder.im.InlandMarineLineBuilder", "_default_"), TypeSystem.getByFullName("entity.InlandMarineLine", "_default_"));
  }

  /**
   * Adds a new inland Marine Coverage Part to the line.
   * 
   * @param imPart Inland Marine Part to add
   * @return The Inland Marine Line upon which you called this method
   */
  public InlandMarineLineBuilder withPart(IMPartBuilder imPart)
  {
    try
    {
      IType lineType = TypeSystem.getByFullName("entity.InlandMarineLine", "_default_");
      ITypeInfo lineTypeInfo = lineType == null ? null : lineType.getTypeInfo();
      // DEFAULT_ORDER is read reflectively from PolicyLineBuilderBase
      int defaultOrder = ((Integer) AbstractElementTransformer.getDeclaredField(PolicyLineBuilderBase.class, "DEFAULT_ORDER").get(null)).intValue();
      // Parts are added at DEFAULT_ORDER + 1, one above the order withIMLocation uses for
      // locations.
      addArrayElement(lineTypeInfo.getProperty("IMCoverageParts"), imPart, defaultOrder + 1);
      return this;
    }
    catch (Throwable e)
    {
      // rethrow always throws, so this throw is never reached. It lets the method compile without
      // a return.
      throw rethrow(e);
    }
  }

  /**
   * Adds a new Inland Marine Location to the line.
   * 
   * @param imLocation Inland Marine Location to add
   * @return The Inland Marine Line upon which you called this method
   */
  public InlandMarineLineBuilder withIMLocation(IMLocationBuilder imLocation)
  {
    try
    {
      IType lineType = TypeSystem.getByFullName("entity.InlandMarineLine", "_default_");
      ITypeInfo lineTypeInfo = lineType == null ? null : lineType.getTypeInfo();
      // DEFAULT_ORDER is read reflectively from PolicyLineBuilderBase
      int defaultOrder = ((Integer) AbstractElementTransformer.getDeclaredField(PolicyLineBuilderBase.class, "DEFAULT_ORDER").get(null)).intValue();
      addArrayElement(lineTypeInfo.getProperty("IMLocations"), imLocation, defaultOrder);
      return this;
    }
    catch (Throwable e)
    {
      throw rethrow(e);
    }
  }

  @Override
  public IType getIntrinsicType()
  {
    // Reports the runtime type of this instance, so a subclass reports its own type.
    return GosuRuntimeMethods.getType(this);
  }

  /**
   * Rethrows the given throwable unchanged, without declaring checked exceptions.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked, so the original throwable, checked or not, propagates unchanged
    // and unwrapped.
    throw (T) thrown;
  }
}
