// Stand-in for the host: a query over the committed beans of one entity type.
package gw.api.database;

import entity.KeyableBean;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.BeanStore;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class Query<T> implements Restriction<T>, Table<T> {
  private final IType type;
  private final List<Predicate<Object>> conditions = new ArrayList<>();
  private Query<?> joinedTo;
  private IPropertyInfo joinColumn;

  Query(IType type) {
    this.type = type;
  }

  public static <T> Query<T> make(IType type) {
    return new Query<>(type);
  }

  public IType getType() {
    return type;
  }

  Query<T> where(Predicate<Object> condition) {
    conditions.add(condition);
    return this;
  }

  /** Adds the condition "property relop value". */
  public Query<T> compare(String property, Relop op, Object value) {
    return compare(type.getTypeInfo().getProperty(property), op, value);
  }

  public Query<T> compare(IPropertyInfo property, Relop op, Object value) {
    return where(bean -> op.test(property.getValue(bean), value));
  }

  /** Keeps the beans whose attribute (a link by its ID) is, or is not, among the sub-rows' referencePath values. */
  public Query<T> subselect(String attribute, InOperation op, Restriction<?> sub, String referencePath) {
    List<Object> values = new ArrayList<>();
    for (Object row : sub.select()) {
      values.add(idOf(((Query<?>) sub).type.getTypeInfo().getProperty(referencePath).getValue(row)));
    }
    IPropertyInfo property = type.getTypeInfo().getProperty(attribute);
    return where(bean -> values.contains(idOf(property.getValue(bean))) == (op == InOperation.CompareIn));
  }

  private static Object idOf(Object value) {
    return value instanceof KeyableBean ? ((KeyableBean) value).getID() : value;
  }

  /** Keeps the beans whose property holds the value, ignoring case when asked. */
  public Query<T> contains(IPropertyInfo property, String value, boolean ignoreCase) {
    return where(bean -> {
      Object v = property.getValue(bean);
      return v != null && (ignoreCase ? v.toString().toLowerCase().contains(value.toLowerCase()) : v.toString().contains(value));
    });
  }

  /**
   * The rows of the joined type whose column links to a row of this query; conditions on it keep
   * the rows of this query that such a row matches, and selecting it selects those.
   */
  public <J> Query<J> join(IType joinedType, String column) {
    Query<J> joined = new Query<>(joinedType);
    joined.joinedTo = this;
    joined.joinColumn = joinedType.getTypeInfo().getProperty(column);
    return joined;
  }

  @SuppressWarnings("unchecked")
  public IQueryBeanResult<T> select() {
    if (joinedTo != null) {
      List<Object> linked = new ArrayList<>();
      for (Object row : BeanStore.get().all(type.getBackingClass())) {
        if (conditions.stream().allMatch(c -> c.test(row))) {
          linked.add(joinColumn.getValue(row));
        }
      }
      return (IQueryBeanResult<T>) joinedTo.where(linked::contains).select();
    }
    List<T> rows = new ArrayList<>();
    for (Object bean : BeanStore.get().all(type.getBackingClass())) {
      if (conditions.stream().allMatch(c -> c.test(bean))) {
        rows.add((T) bean);
      }
    }
    return new Result<>(rows);
  }

  static class Result<T> implements IQueryBeanResult<T> {
    private final List<T> rows;

    Result(List<T> rows) {
      this.rows = rows;
    }

    public Iterator<T> iterator() {
      return rows.iterator();
    }

    public int getCount() {
      return rows.size();
    }

    public T getFirstResult() {
      return rows.isEmpty() ? null : rows.get(0);
    }

    /** The rows ordered by the column, highest first; empty values last. */
    public IQueryResult<T> orderByDescending(IPropertyInfo column) {
      List<T> ordered = new ArrayList<>(rows);
      ordered.sort(Comparator.comparing(row -> (Comparable<Object>) column.getValue(row),
          Comparator.nullsFirst(Comparator.<Comparable<Object>>naturalOrder()).reversed()));
      return new Result<>(ordered);
    }

    public T getAtMostOneRow() {
      if (rows.size() > 1) {
        throw new IllegalStateException("Expected at most one row, found " + rows.size());
      }
      return getFirstResult();
    }
  }
}
