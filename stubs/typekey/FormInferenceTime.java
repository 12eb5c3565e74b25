// Stand-in for the host's typelist FormInferenceTime.
package typekey;

import gw.entity.TypeKeyBase;

import java.util.List;

public class FormInferenceTime extends TypeKeyBase {
  public static final FormInferenceTime TC_BIND = new FormInferenceTime("BIND");
  public static final FormInferenceTime TC_QUOTE = new FormInferenceTime("QUOTE");

  private FormInferenceTime(String code) {
    super(code);
  }

  public static FormInferenceTime get(String code) {
    return lookup(FormInferenceTime.class, code);
  }

  public static FormInferenceTime getTypeKey(String code) {
    return get(code);
  }

  public static List<FormInferenceTime> getTypeKeys() {
    return all(FormInferenceTime.class);
  }
}
