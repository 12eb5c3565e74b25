// Stand-in for the host: a unit of work that collects new and changed beans until commit.
package gw.pl.persistence.core;

import entity.KeyableBean;

import java.util.LinkedHashSet;
import java.util.Set;

public class Bundle {
  private final Set<KeyableBean> beans = new LinkedHashSet<>();
  private final Set<KeyableBean> removed = new LinkedHashSet<>();

  /** Adds a bean to this bundle and returns it, as the host's bundle returns the bundle's copy. */
  public <T> T add(T bean) {
    if (bean instanceof KeyableBean) {
      KeyableBean kb = (KeyableBean) bean;
      kb.setBundle(this);
      beans.add(kb);
    }
    return bean;
  }

  /** The committed bean with that ID, added to this bundle; null when there is none. */
  public KeyableBean loadBean(Key id) {
    for (KeyableBean bean : BeanStore.get().all(KeyableBean.class)) {
      if (id != null && id.equals(bean.getID())) {
        return add(bean);
      }
    }
    return null;
  }

  /** Marks a bean for removal at commit. */
  public void delete(Object bean) {
    if (bean instanceof KeyableBean) {
      removed.add((KeyableBean) bean);
    }
  }

  /**
   * Commits the bundle's beans and every new bean they reach: new beans get an ID (and a PublicID
   * when none was set) and go into the store; removed beans leave it.
   */
  public void commit() {
    BeanStore.get().commit(beans, removed);
    beans.clear();
    removed.clear();
  }
}
