// Stand-in for the host's typelist Job.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

/**
 * Only TC_SUBMISSION is declared here, while the host typelist has further job codes.
 */
public class Job extends TypeKeyBase {
  public static final Job TC_SUBMISSION = new Job("SUBMISSION");

  private Job(String code) {
    super(code);
  }

  public static Job get(String code) {
    return lookup(Job.class, code);
  }

  public static Job getTypeKey(String code) {
    return get(code);
  }

  public static List<Job> getTypeKeys() {
    return all(Job.class);
  }
}
