// Stand-in for the host's product-model coverage pattern.
package gw.api.productmodel;

public class CoveragePattern {
}
