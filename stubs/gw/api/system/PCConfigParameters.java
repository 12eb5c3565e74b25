// Stand-in for the host: the policy application's configuration parameters.
package gw.api.system;

/**
 * Flags come from JVM system properties here, not host configuration.
 */
public class PCConfigParameters {
  public static final BooleanParameterKey PurgeTemporaryPolicyPeriodsEnabled = new BooleanParameterKey("PurgeTemporaryPolicyPeriodsEnabled");
  public static final BooleanParameterKey PurgeOrphanedPolicyPeriodsEnabled = new BooleanParameterKey("PurgeOrphanedPolicyPeriodsEnabled");
  public static final BooleanParameterKey PruneAndPurgeJobsEnabled = new BooleanParameterKey("PruneAndPurgeJobsEnabled");
}
