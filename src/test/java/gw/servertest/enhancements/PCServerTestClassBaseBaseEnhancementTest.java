/*
 * Checks that the assertThat overloads in PCServerTestClassBaseBaseEnhancement, called on an empty
 * anonymous subclass of the test base, return assertions for booleans, BigDecimals and arrays. A
 * failing one throws an AssertionError.
 */
package gw.servertest.enhancements;

import static org.junit.Assert.fail;

import gw.api.test.PCServerTestClassBase;

import java.math.BigDecimal;

import org.junit.Test;

public class PCServerTestClassBaseBaseEnhancementTest {
  /**
   * An empty anonymous subclass is enough, because the enhancement only needs a receiver.
   */
  private final PCServerTestClassBase test = new PCServerTestClassBase() {
  };

  @Test
  public void assertThatOverloadsHandOnToTheAssertions() {
    PCServerTestClassBaseBaseEnhancement.assertThat(test, Boolean.TRUE).isTrue();
    // 2.50 and 2.5 differ in scale, so equals would fail; compareTo treats them as equal.
    PCServerTestClassBaseBaseEnhancement.assertThat(test, new BigDecimal("2.50")).isEqualByComparingTo(new BigDecimal("2.5"));
    // containsOnly ignores order, so b, a matches an array of a, b.
    PCServerTestClassBaseBaseEnhancement.assertThat(test, new Object[] {"a", "b"}).containsOnly("b", "a");
    try {
      PCServerTestClassBaseBaseEnhancement.assertThat(test, new Object[] {"a"}).isEmpty();
      fail();
    } catch (AssertionError expected) {
      // the failing assertion reaches the caller
    }
  }
}
