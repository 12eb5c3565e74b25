// Stand-in for the host language runtime: the coercer that converts a value to a type at run time.
package gw.lang.parser.coercers;

import gw.entity.TypeKey;
import gw.lang.parser.ICoercer;
import gw.lang.reflect.IType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RuntimeCoercer implements ICoercer {
  /** How dates are written as text. */
  public static final String DATE_FORMAT = "MM/dd/yyyy";

  private static final RuntimeCoercer INSTANCE = new RuntimeCoercer();

  public static RuntimeCoercer instance() {
    return INSTANCE;
  }

  /** The value as the type: a typekey from its code, a date from its text; a value of another type is an error. */
  public Object coerceValue(IType type, Object value) {
    Class<?> target = type.getBackingClass();
    if (value == null || target.isInstance(value)) {
      return value;
    }
    if (value instanceof String && TypeKey.class.isAssignableFrom(target)) {
      try {
        return target.getMethod("get", String.class).invoke(null, value);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    if (value instanceof String && target == Date.class) {
      try {
        return new SimpleDateFormat(DATE_FORMAT).parse((String) value);
      } catch (ParseException e) {
        throw new IllegalArgumentException("Not a date: " + value, e);
      }
    }
    throw new ClassCastException(value.getClass().getName() + " cannot be coerced to " + target.getName());
  }
}
