/*
 * Checks that PCExampleServerSuite.suite() returns a TestSuite named PCExampleServerSuite.
 */
package gw.suites;

import static org.junit.Assert.assertEquals;

import junit.framework.TestSuite;

import org.junit.Test;

public class PCExampleServerSuiteTest {
  @Test
  public void suiteIsNamedAfterTheExampleServerSuite() {
    assertEquals("PCExampleServerSuite", ((TestSuite) PCExampleServerSuite.suite()).getName());
  }
}
