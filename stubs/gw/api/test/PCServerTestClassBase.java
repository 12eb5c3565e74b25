// Stand-in for the host's test harness: the base of server test classes.
package gw.api.test;

import junit.framework.TestCase;

public abstract class PCServerTestClassBase extends TestCase {
}
