// Stand-in for the host's gateway to its services.
package gw.api.system;

import gw.api.productmodel.ProductModel;

public class PCDependenciesGateway {
  private static final ProductModel PRODUCT_MODEL = new ProductModel();

  public static ProductModel getProductModel() {
    return PRODUCT_MODEL;
  }
}
