// Stand-in for the host's database: one in-memory store of committed beans for the run.
package gw.pl.persistence.core;

import entity.KeyableBean;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class BeanStore {
  private static final BeanStore INSTANCE = new BeanStore();
  private final Set<KeyableBean> committed = new LinkedHashSet<>();
  private long nextId = 1;

  public static BeanStore get() {
    return INSTANCE;
  }

  /** The committed beans of that class or its subclasses, in commit order. */
  public synchronized <T> List<T> all(Class<T> type) {
    List<T> list = new ArrayList<>();
    for (KeyableBean bean : committed) {
      if (type.isInstance(bean)) {
        list.add(type.cast(bean));
      }
    }
    return list;
  }

  /** Number of committed beans by entity type name. */
  public synchronized Map<String, Integer> countsByType() {
    Map<String, Integer> counts = new TreeMap<>();
    for (KeyableBean bean : committed) {
      counts.merge(bean.getClass().getSimpleName(), 1, Integer::sum);
    }
    return counts;
  }

  synchronized void commit(Collection<KeyableBean> beans, Collection<KeyableBean> removed) {
    Deque<Object> work = new ArrayDeque<>(beans);
    Set<KeyableBean> seen = new LinkedHashSet<>();
    while (!work.isEmpty()) {
      Object o = work.pop();
      if (o instanceof KeyableBean) {
        KeyableBean bean = (KeyableBean) o;
        if (removed.contains(bean) || !seen.add(bean) || (bean.getID() != null && !beans.contains(bean))) {
          continue;
        }
        bean.getFieldValues().values().stream().filter(v -> v != null).forEach(work::add);
      } else if (o instanceof Collection) {
        ((Collection<?>) o).stream().filter(Objects::nonNull).forEach(work::add);
      } else if (o != null && o.getClass().isArray() && !o.getClass().getComponentType().isPrimitive()) {
        for (int i = 0; i < Array.getLength(o); i++) {
          Object e = Array.get(o, i);
          if (e != null) {
            work.push(e);
          }
        }
      }
    }
    for (KeyableBean bean : seen) {
      if (bean.getID() == null) {
        bean.assignID(new Key(nextId++));
      }
      committed.add(bean);
    }
    committed.removeAll(removed);
  }
}
