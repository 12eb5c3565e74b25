// Stand-in for the host: the platform's configuration parameters.
package gw.api.system;

public class PLConfigParameters {
  public static final BooleanParameterKey PersonalDataDestructionEnabled = new BooleanParameterKey("PersonalDataDestructionEnabled");
}
