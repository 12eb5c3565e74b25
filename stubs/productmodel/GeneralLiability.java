// Stand-in for the host's product model product type GeneralLiability.
package productmodel;

public class GeneralLiability {
}
