// Stand-in for the host's test harness: its assertions, which are FEST-Assert's.
package gw.testharness.v3;

import org.fest.assertions.Assertions;

public class PLAssertions extends Assertions {
}
