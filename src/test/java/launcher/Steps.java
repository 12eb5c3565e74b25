package launcher;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

/** Runs launcher steps in the test's process and gives back what they printed. */
public class Steps {
  public static String run(String... step) {
    BaseData.ensureLoaded();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Main.runStep(Arrays.asList(step), new PrintStream(out, true));
    return out.toString();
  }
}
