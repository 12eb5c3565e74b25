// Stand-in for the host's product model product type BusinessAuto.
package productmodel;

public class BusinessAuto {
}
