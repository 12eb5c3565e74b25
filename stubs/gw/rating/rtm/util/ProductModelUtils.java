// Stand-in for the host: the policy lines of the product model.
package gw.rating.rtm.util;

import java.util.Arrays;
import java.util.List;

public class ProductModelUtils {
  private static final List<String> POLICY_LINES = Arrays.asList("BOPLine", "BusinessAutoLine", "CPLine",
      "GLLine", "HOPLine", "InlandMarineLine", "PersonalAutoLine", "WorkersCompLine");

  public static List<String> getAllPolicyLines() {
    return POLICY_LINES;
  }
}
