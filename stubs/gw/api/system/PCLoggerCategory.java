// Stand-in for the host: its log categories.
package gw.api.system;

import java.util.logging.Logger;

public class PCLoggerCategory {
  public static final Logger QUOTING = Logger.getLogger("Quoting");

  public static final Logger SAMPLE_DATA = Logger.getLogger("SampleData");
}
