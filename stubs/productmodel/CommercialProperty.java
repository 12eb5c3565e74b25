// Stand-in for the host's product model product type CommercialProperty.
package productmodel;

public class CommercialProperty {
}
