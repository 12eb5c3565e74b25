// Stand-in for the host's product model product type InlandMarine.
package productmodel;

public class InlandMarine {
}
