// Stand-in for the host's typelist ProducerStatus.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

/**
 * Only TC_ACTIVE is declared here, while the host typelist defines further producer statuses.
 */
public class ProducerStatus extends TypeKeyBase {
  public static final ProducerStatus TC_ACTIVE = new ProducerStatus("ACTIVE");

  private ProducerStatus(String code) {
    super(code);
  }

  public static ProducerStatus get(String code) {
    return lookup(ProducerStatus.class, code);
  }

  public static ProducerStatus getTypeKey(String code) {
    return get(code);
  }

  public static List<ProducerStatus> getTypeKeys() {
    return all(ProducerStatus.class);
  }
}
