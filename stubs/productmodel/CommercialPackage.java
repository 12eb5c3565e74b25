// Stand-in for the host's product model product type CommercialPackage.
package productmodel;

public class CommercialPackage {
}
