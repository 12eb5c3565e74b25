// Stand-in for the host's entity Contingency.
package entity;

import java.util.Date;

import typekey.ContingencyAction;

public class Contingency extends KeyableBean {
  public Contingency() {
  }

  public Contingency(Object owner) {
    super(owner);
  }

  public void setAction(ContingencyAction v) { setFieldValue("Action", v); }

  public void setDescription(String v) { setFieldValue("Description", v); }

  public void setDueDate(Date v) { setFieldValue("DueDate", v); }

  public void setTitle(String v) { setFieldValue("Title", v); }
}
