// Stand-in for the host: the base of run-commands, with their named arguments and messages.
package gw.command;

import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.gs.IGosuClassObject;

import pcf.api.Destination;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BaseCommand implements IGosuClassObject {
  private final List<Argument> arguments = new ArrayList<>();
  private final List<String> messages = new ArrayList<>();

  public List<Argument> getArguments() {
    return arguments;
  }

  public void addArgument(Argument argument) {
    arguments.add(argument);
  }

  public Argument getArgument(String name) {
    for (Argument argument : arguments) {
      if (argument.getName().equals(name)) {
        return argument;
      }
    }
    return null;
  }

  public String getArgumentAsString(String name) {
    Argument argument = getArgument(name);
    return argument == null ? null : argument.getValue();
  }

  /** The argument as an int; a missing or empty one is 0. */
  public int getArgumentAsInt(String name) {
    String value = getArgumentAsString(name);
    return value == null || value.trim().isEmpty() ? 0 : Integer.parseInt(value.trim());
  }

  public void displayMessage(String message) {
    messages.add(message);
  }

  public List<String> getMessages() {
    return messages;
  }

  /** The current page's variable of that type; none is an error. */
  protected Object getVariableOfType(LazyTypeResolver resolver, IType type) {
    Destination current = Destination.getCurrent();
    if (current != null) {
      for (Object arg : current.getArguments()) {
        if (arg != null && type.getBackingClass().isInstance(arg)) {
          return arg;
        }
      }
    }
    throw new IllegalStateException("no variable of type " + type.getName() + " on the current page");
  }
}
