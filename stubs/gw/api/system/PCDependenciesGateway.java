// Stand-in for the host: the policy application's services.
package gw.api.system;

import entity.IndustryCode;

import gw.api.productmodel.ProductModel;
import gw.pl.persistence.core.BeanStore;

import java.util.Objects;

import typekey.IndustryCodeType;

public class PCDependenciesGateway {
  private static final ProductModel PRODUCT_MODEL = new ProductModel();

  public static IndustryCodeFinder getIndustryCodeFinder() {
    return new IndustryCodeFinder();
  }

  public static class IndustryCodeFinder {
    /** The committed industry code of that code and type (only an active one when asked), or null. */
    public IndustryCode findIndustryCodeByCodeAndType(String code, IndustryCodeType type, boolean activeOnly) {
      for (IndustryCode ic : BeanStore.get().all(IndustryCode.class)) {
        if (Objects.equals(ic.getCode(), code) && ic.getDomain() == type && (!activeOnly || ic.isActive())) {
          return ic;
        }
      }
      return null;
    }
  }

  public static ProductModel getProductModel() {
    return PRODUCT_MODEL;
  }
}
