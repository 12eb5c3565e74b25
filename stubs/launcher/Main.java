// Stand-in for the host: the launcher that plays the host's part in starting the project's code.
package launcher;

import gw.command.Argument;
import gw.command.BaseCommand;
import gw.pl.persistence.core.BeanStore;

import pcf.api.Destination;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Runs steps in one process, so a later step sees the data of an earlier one. Steps are separated
 * by "--":
 * <pre>
 *   &lt;command class&gt; &lt;method&gt; [Name=Value ...]
 *   load &lt;sample data collection class&gt; ...
 * </pre>
 * Each step prints its result, the command's messages, the page navigated to and what was committed.
 */
public class Main {
  public static void main(String[] args) {
    PrintStream out = System.out;
    boolean ok = true;
    BaseData.ensureLoaded();
    for (List<String> step : split(args)) {
      ok &= runStep(step, out);
    }
    System.exit(ok ? 0 : 1);
  }

  static List<List<String>> split(String[] args) {
    List<List<String>> steps = new ArrayList<>();
    List<String> step = new ArrayList<>();
    for (String arg : args) {
      if (arg.equals("--")) {
        if (!step.isEmpty()) {
          steps.add(step);
        }
        step = new ArrayList<>();
      } else {
        step.add(arg);
      }
    }
    if (!step.isEmpty()) {
      steps.add(step);
    }
    return steps;
  }

  /** Runs one step and prints what it did; returns false when it failed. */
  public static boolean runStep(List<String> step, PrintStream out) {
    out.println("> " + String.join(" ", step));
    Map<String, Integer> before = BeanStore.get().countsByType();
    Destination.clearCurrent();
    boolean ok = true;
    try {
      if (step.get(0).equals("load")) {
        for (String collection : step.subList(1, step.size())) {
          SampleDataLoader.load(collection, out);
        }
      } else {
        runCommand(step, out);
      }
    } catch (ClassNotFoundException e) {
      out.println("not in the build: " + e.getMessage());
      ok = false;
    } catch (Throwable t) {
      Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
      out.println("failed: " + cause);
      ok = false;
    }
    if (Destination.getCurrent() != null) {
      out.println("page: " + Destination.getCurrent());
    }
    printCommitted(before, BeanStore.get().countsByType(), out);
    return ok;
  }

  static void runCommand(List<String> step, PrintStream out) throws Exception {
    if (step.size() < 2) {
      throw new IllegalArgumentException("a command step needs a class and a method");
    }
    Class<?> commandClass = Class.forName(step.get(0));
    BaseCommand command = (BaseCommand) commandClass.getConstructor().newInstance();
    for (String arg : step.subList(2, step.size())) {
      int eq = arg.indexOf('=');
      if (eq <= 0) {
        throw new IllegalArgumentException("an argument is Name=Value: " + arg);
      }
      command.addArgument(new Argument<Object>(arg.substring(0, eq), arg.substring(eq + 1)));
    }
    Method method = commandClass.getMethod(step.get(1));
    Object result = method.invoke(command);
    for (String message : command.getMessages()) {
      out.println("message: " + message);
    }
    if (method.getReturnType() != void.class) {
      out.println("result: " + result);
    }
  }

  static void printCommitted(Map<String, Integer> before, Map<String, Integer> after, PrintStream out) {
    Map<String, Integer> diff = new TreeMap<>();
    for (Map.Entry<String, Integer> e : after.entrySet()) {
      int n = e.getValue() - before.getOrDefault(e.getKey(), 0);
      if (n != 0) {
        diff.put(e.getKey(), n);
      }
    }
    for (Map.Entry<String, Integer> e : before.entrySet()) {
      if (!after.containsKey(e.getKey())) {
        diff.put(e.getKey(), -e.getValue());
      }
    }
    out.println("committed: " + (diff.isEmpty() ? "nothing" : diff));
  }
}
