// Stand-in for the host's test harness: builds a named JUnit suite of the server test classes.
package gw.api.test;

import junit.framework.Test;
import junit.framework.TestSuite;

public class SuiteBuilder {
  private final Class<?> baseClass;
  private String name;

  /** A suite of the test classes that extend that base class. */
  public SuiteBuilder(Class<?> baseClass) {
    this.baseClass = baseClass;
  }

  public SuiteBuilder withSuiteName(String name) {
    this.name = name;
    return this;
  }

  /** The suite of that name; the stand-in's build holds no server test classes to add to it. */
  public Test build() {
    return new TestSuite(name != null ? name : baseClass.getSimpleName());
  }
}
