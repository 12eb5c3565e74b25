// Stand-in for the host: the base bean of every entity, keeping its field values in a map.
package entity;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.transaction.Transaction;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KeyableBean implements Bean, IGosuClassObject, Comparable<Object> {
  private final Map<String, Object> fields = new LinkedHashMap<>();
  private Bundle bundle;
  private Key id;

  /** A new bean in the current transaction's bundle, if there is one. */
  public KeyableBean() {
    Bundle current = Transaction.getCurrent();
    if (current != null) {
      current.add(this);
    }
  }

  /** A new bean in the given bundle, or in the bundle of the given owning bean. */
  public KeyableBean(Object owner) {
    Bundle b = owner instanceof Bundle ? (Bundle) owner
        : owner instanceof Bean ? ((Bean) owner).getBundle() : Transaction.getCurrent();
    if (b != null) {
      b.add(this);
    }
  }

  public Object getFieldValue(String name) {
    return fields.get(name);
  }

  public void setFieldValue(String name, Object value) {
    fields.put(name, value);
  }

  public Map<String, Object> getFieldValues() {
    return fields;
  }

  /** Reads a link, creating the linked bean on first read as the host's auto-create does. */
  protected <T> T link(String name, Class<T> type) {
    Object value = fields.get(name);
    if (value == null) {
      try {
        value = type.getConstructor(Object.class).newInstance(bundle);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot create " + type.getName(), e);
      }
      fields.put(name, value);
    }
    return type.cast(value);
  }

  /** The elements of an array field, as an array of the element type. */
  @SuppressWarnings("unchecked")
  protected <T> T[] array(String name, Class<T> type) {
    List<Object> list = list(name);
    return list.toArray((T[]) Array.newInstance(type, list.size()));
  }

  /** Adds an element to an array field and, when given, sets the element's link back to this bean. */
  public void addToArray(String name, Object element, String backLink) {
    List<Object> list = list(name);
    if (!list.contains(element)) {
      list.add(element);
    }
    if (backLink != null && element instanceof KeyableBean) {
      ((KeyableBean) element).setFieldValue(backLink, this);
    }
    if (bundle != null) {
      bundle.add(element);
    }
  }

  protected void removeFromArray(String name, Object element) {
    list(name).remove(element);
    if (bundle != null) {
      bundle.delete(element);
    }
  }

  @SuppressWarnings("unchecked")
  private List<Object> list(String name) {
    return (List<Object>) fields.computeIfAbsent(name, n -> new ArrayList<>());
  }

  public Key getID() {
    return id;
  }

  public void assignID(Key key) {
    id = key;
    if (getPublicID() == null) {
      setPublicID("pc:" + key.getValue());
    }
  }

  public String getPublicID() {
    return (String) fields.get("PublicID");
  }

  public void setPublicID(String publicID) {
    fields.put("PublicID", publicID);
  }

  public Bundle getBundle() {
    return bundle;
  }

  public void setBundle(Bundle bundle) {
    this.bundle = bundle;
  }

  public IType getIntrinsicType() {
    return TypeSystem.get(getClass());
  }

  /** Beans order by ID, new ones after committed ones. */
  public int compareTo(Object o) {
    Key other = o instanceof KeyableBean ? ((KeyableBean) o).id : null;
    if (id == null || other == null) {
      return id == null ? (other == null ? 0 : 1) : -1;
    }
    return id.compareTo(other);
  }

  public String toString() {
    Object name = fields.containsKey("Name") ? fields.get("Name") : fields.get("DisplayName");
    return name != null ? name.toString() : getClass().getSimpleName() + ":" + (id != null ? id : "new");
  }
}
