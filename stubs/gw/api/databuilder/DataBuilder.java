// Stand-in for the host: the base of test-data builders.
package gw.api.databuilder;

import entity.KeyableBean;

import gw.api.databuilder.populator.BeanPopulator;
import gw.api.locale.DisplayKey;
import gw.entity.IColumnPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.BeanStore;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.transaction.Transaction;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import typekey.LanguageType;

/**
 * Records values and populators, and applies them to a new bean on create: values in the order
 * given (a builder given as a value is created with the new bean as its parent, once per builder
 * instance), then populators by their order and then in the order added; array elements are added
 * just before the populators that run last (order Integer.MAX_VALUE), so they see the bean filled.
 */
public class DataBuilder<T, B extends DataBuilder> implements IGosuClassObject {
  private final IType beanType;
  private final List<Object[]> values = new ArrayList<>();
  private final List<Object[]> populators = new ArrayList<>();
  private T nestedBean;
  private T lastCreated;

  protected DataBuilder(IType beanType) {
    this.beanType = beanType;
  }

  public IType getBeanType() {
    return beanType;
  }

  @SuppressWarnings("unchecked")
  public B set(IPropertyInfo property, Object value) {
    values.add(new Object[] {property, value, Boolean.FALSE});
    return (B) this;
  }

  public B set(String property, Object value) {
    return set(beanType.getTypeInfo().getProperty(property), value);
  }

  public B set(PropertyReference property, Object value) {
    return set(property.getPropertyInfo(), value);
  }

  /** Drops the values and array elements given so far for that property. */
  @SuppressWarnings("unchecked")
  public B removePopulator(IPropertyInfo property) {
    values.removeIf(v -> ((IPropertyInfo) v[0]).getName().equals(property.getName()));
    return (B) this;
  }

  @SuppressWarnings("unchecked")
  public B addArrayElement(IPropertyInfo property, Object element) {
    values.add(new Object[] {property, element, Boolean.TRUE});
    return (B) this;
  }

  /** Adds the element when the populators of that order run, rather than with the values. */
  @SuppressWarnings("unchecked")
  public B addArrayElement(IPropertyInfo property, Object element, int order) {
    return addPopulator(order, bean -> addElement(bean, property, valueFor(element, bean, ((KeyableBean) bean).getBundle())));
  }

  public B addAdditiveArrayElement(IPropertyInfo property, Object element) {
    return addArrayElement(property, element);
  }

  public B addPopulator(BeanPopulator populator) {
    return addPopulator(0, populator);
  }

  @SuppressWarnings("unchecked")
  public B addPopulator(int order, BeanPopulator populator) {
    populators.add(new Object[] {order, populator});
    return (B) this;
  }

  /** Makes the bean; the default takes the bean type's constructor with the bundle, or none. */
  @SuppressWarnings("unchecked")
  protected T createBean(BuilderContext context) {
    Class<?> c = beanType.getBackingClass();
    try {
      try {
        Constructor<?> withOwner = c.getConstructor(Object.class);
        return (T) withOwner.newInstance(context.getBundle());
      } catch (NoSuchMethodException e) {
        return (T) c.getConstructor().newInstance();
      }
    } catch (InvocationTargetException e) {
      throw rethrow(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + beanType.getName(), e);
    }
  }

  public T create(Bundle bundle) {
    return create(new BuilderContext(bundle, null));
  }

  /** Creates the bean in the current transaction's bundle, or in a new one that is not committed. */
  public T create() {
    Bundle current = Transaction.getCurrent();
    return create(current != null ? current : new Bundle());
  }

  @SuppressWarnings("unchecked")
  protected T create(BuilderContext context) {
    T bean = createBean(context);
    lastCreated = bean;
    Bundle bundle = context.getBundle();
    if (bundle != null) {
      bundle.add(bean);
    }
    List<Object[]> ordered = new ArrayList<>(populators);
    for (Object[] v : values) {
      IPropertyInfo property = (IPropertyInfo) v[0];
      if ((Boolean) v[2]) {
        ordered.add(new Object[] {Integer.MAX_VALUE - 1, (BeanPopulator<T>) b -> addElement(b, property, valueFor(v[1], b, bundle))});
      } else {
        property.setValue(bean, valueFor(v[1], bean, bundle));
      }
    }
    ordered.sort(Comparator.comparingInt(p -> (Integer) p[0]));
    for (Object[] p : ordered) {
      ((BeanPopulator<T>) p[1]).execute(bean);
    }
    if (bundle != null) {
      bundle.add(bean);
    }
    return bean;
  }

  /** Creates this builder's bean as a value of that parent, once: later calls give the same bean. */
  public T createOnce(Object parent, Bundle bundle) {
    if (nestedBean == null) {
      nestedBean = create(new BuilderContext(bundle, parent));
    }
    return nestedBean;
  }

  /**
   * A builder given as a value is created once, with the new bean as its parent; the ID of a
   * committed bean given for a link stands for that bean.
   */
  private static Object valueFor(Object value, Object parent, Bundle bundle) {
    if (value instanceof Key) {
      for (KeyableBean committed : BeanStore.get().all(KeyableBean.class)) {
        if (value.equals(committed.getID())) {
          return committed;
        }
      }
    }
    return value instanceof DataBuilder ? ((DataBuilder) value).createOnce(parent, bundle) : value;
  }

  /** Adds to the array through the bean's addToX method when it has one. */
  public static void addElement(Object bean, IPropertyInfo property, Object element) {
    for (Method m : bean.getClass().getMethods()) {
      if (m.getName().equals("addTo" + property.getName()) && m.getParameterCount() == 1) {
        try {
          m.invoke(bean, element);
          return;
        } catch (InvocationTargetException e) {
          throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    ((KeyableBean) bean).addToArray(property.getName(), element, null);
  }

  /** Creates the bean in a new bundle and commits it. */
  public T createAndCommit() {
    Bundle bundle = new Bundle();
    T bean = create(bundle);
    bundle.commit();
    return bean;
  }

  public T createAndCommitInNewBundle() {
    return createAndCommit();
  }

  public IType getIntrinsicType() {
    return gw.lang.reflect.TypeSystem.get(getClass());
  }

  private static RuntimeException rethrow(Throwable t) {
    return t instanceof RuntimeException ? (RuntimeException) t : new IllegalStateException(t);
  }

  /** The bean this builder is creating or created last, or null. */
  public T getLastCreatedBean() {
    return lastCreated;
  }

  public B addPopulator(String name, int order, BeanPopulator populator) {
    return addPopulator(order, populator);
  }

  public B withPublicId(String publicID) {
    return set("PublicID", publicID);
  }

  /** A localized property: the stand-in keeps one value for all languages. */
  public B setForAllLanguages(IPropertyInfo property, Object value) {
    return set(property, value);
  }

  public B setLocalizedFieldFromDisplayKey(IPropertyInfo property, String displayKey) {
    return set(property, DisplayKey.get(displayKey));
  }

  /** The value of a localized property in one language, kept beside the property as Name_language. */
  public B withLocalizedProperty(IColumnPropertyInfo property, LanguageType language, Object value) {
    return set(property.getName() + "_" + language.getCode(), value);
  }
}
