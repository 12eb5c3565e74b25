// Stand-in for the host's product model product type WorkersComp.
package productmodel;

public class WorkersComp {
}
