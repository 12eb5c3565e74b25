// Stand-in for the host's entity RateTableArgumentSourceSet.
package entity;

public class RateTableArgumentSourceSet extends KeyableBean {
  public RateTableArgumentSourceSet() {
  }

  public RateTableArgumentSourceSet(Object owner) {
    super(owner);
  }

  public String getCode() { return (String) getFieldValue("Code"); }

  public void setCode(String v) { setFieldValue("Code", v); }

  public void setName(String v) { setFieldValue("Name", v); }

  public void setRateTableDefinition(RateTableDefinition v) { setFieldValue("RateTableDefinition", v); }

  public void setCalcRoutineParameterSet(CalcRoutineParameterSet v) { setFieldValue("CalcRoutineParameterSet", v); }

  public RateTableArgumentSource[] getRateTableArgumentSources() { return array("RateTableArgumentSources", RateTableArgumentSource.class); }

  public void addToRateTableArgumentSources(RateTableArgumentSource e) { addToArray("RateTableArgumentSources", e, "ArgumentSourceSet"); }
}
