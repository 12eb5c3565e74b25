// Stand-in for the host: the launcher that plays the host's part in starting the project's code.
package launcher;

import com.guidewire.pl.web.config.SectionWidget;

import gw.command.Argument;
import gw.command.BaseCommand;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.BeanStore;

import pcf.ArgumentRowSet_Date;
import pcf.ArgumentRowSet_Generic;
import pcf.ArgumentRowSet_String;
import pcf.RunCommandPopup;
import pcf.api.Destination;
import pcf.api.Location;

import pcfc.expressions.ArgumentRowSet_DateExpressions;
import pcfc.expressions.ArgumentRowSet_GenericExpressions;
import pcfc.expressions.ArgumentRowSet_StringExpressions;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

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

  /**
   * Runs the command's method as the run-command popup does: the popup opens on the command with
   * one argument row per argument, whose expressions set the value typed for it; then the method
   * runs as the logged-in user "su", and the popup closes unless the method went elsewhere.
   */
  static void runCommand(List<String> step, PrintStream out) throws Exception {
    if (step.size() < 2) {
      throw new IllegalArgumentException("a command step needs a class and a method");
    }
    Class<?> commandClass = Class.forName(step.get(0));
    BaseCommand command = (BaseCommand) commandClass.getConstructor().newInstance();
    List<String> values = new ArrayList<>();
    for (String arg : step.subList(2, step.size())) {
      int eq = arg.indexOf('=');
      if (eq <= 0) {
        throw new IllegalArgumentException("an argument is Name=Value: " + arg);
      }
      command.addArgument(new Argument<Object>(arg.substring(0, eq), null));
      values.add(arg.substring(eq + 1));
    }
    IMethodInfo method = methodOf(commandClass, step.get(1));
    Location popup = RunCommandPopup.push(command, method);
    for (int i = 0; i < values.size(); i++) {
      enterArgument(command.getArguments().get(i), values.get(i));
    }
    Object[] result = new Object[1];
    BaseData.runAsUser("su", () -> result[0] = method.call(command));
    if (Destination.getCurrent() == popup) {
      Destination.clearCurrent();
    }
    for (String message : command.getMessages()) {
      out.println("message: " + message);
    }
    if (method.getReturnType().getBackingClass() != void.class) {
      out.println("result: " + result[0]);
    }
  }

  /**
   * Shows the argument's row and types the value into it: a date (MM/dd/yyyy) in the Date row, a
   * whole number or true/false in the Generic row as that value, any other text in the String row.
   */
  public static void enterArgument(Argument<Object> arg, String text) {
    if (text.matches("\\d\\d/\\d\\d/\\d{4}")) {
      ArgumentRowSet_Date row = new ArgumentRowSet_Date();
      new SectionWidget(row, null, "arg");
      row.onEnter(arg);
      new ArgumentRowSet_DateExpressions.ArgumentRowSetExpressionsImpl(row).defaultSetter_4(text);
    } else if (text.matches("-?[1-9]\\d{0,8}|0|true|false")) {
      ArgumentRowSet_Generic row = new ArgumentRowSet_Generic();
      new SectionWidget(row, null, "arg");
      row.onEnter(arg);
      Object value = text.matches("true|false") ? (Object) Boolean.valueOf(text) : (Object) Integer.valueOf(text);
      new ArgumentRowSet_GenericExpressions.ArgumentRowSetExpressionsImpl(row).defaultSetter_4(value);
    } else {
      ArgumentRowSet_String row = new ArgumentRowSet_String();
      new SectionWidget(row, null, "arg");
      row.onEnter(arg);
      new ArgumentRowSet_StringExpressions.ArgumentRowSetExpressionsImpl(row).defaultSetter_4(text);
    }
  }

  /**
   * The command's public method of that name, else a method that an enhancement (a class of the
   * build named ...Enhancement) offers on the command: a static one taking the command first.
   */
  static IMethodInfo methodOf(Class<?> commandClass, String name) throws Exception {
    try {
      return methodInfo(commandClass.getMethod(name), false);
    } catch (NoSuchMethodException e) {
      Path root = Paths.get(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
      List<Path> files;
      try (Stream<Path> walk = Files.walk(root)) {
        files = walk.filter(f -> f.toString().endsWith("Enhancement.class")).collect(Collectors.toList());
      }
      for (Path file : files) {
        String className = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
        for (Method m : Class.forName(className).getMethods()) {
          if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1
              && m.getParameterTypes()[0].isAssignableFrom(commandClass)) {
            return methodInfo(m, true);
          }
        }
      }
      throw e;
    }
  }

  private static IMethodInfo methodInfo(Method m, boolean enhancement) {
    return new IMethodInfo() {
      public String getName() {
        return m.getName();
      }

      public IType getReturnType() {
        return TypeSystem.get(m.getReturnType());
      }

      public Object call(Object receiver) throws Exception {
        return enhancement ? m.invoke(null, receiver) : m.invoke(receiver);
      }

      public String toString() {
        return m.getName();
      }
    };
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
