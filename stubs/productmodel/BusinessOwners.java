// Stand-in for the host's product model product type BusinessOwners.
package productmodel;

public class BusinessOwners {
}
