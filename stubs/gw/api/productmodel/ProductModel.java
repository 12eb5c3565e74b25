// Stand-in for the host's product model.
package gw.api.productmodel;

/**
 * The product model's lookups. The stand-in has no product-model configuration: its patterns are
 * named by their code identifiers, and each pattern's public ID is its code identifier, as the
 * sample form data gives clause patterns ("PATapeDiscMediaCov" for the PATapeDiscMediaCov clause).
 */
public class ProductModel {
  /** The public ID of the pattern of that type with that code identifier, or null for none. */
  public String getPublicIdForCodeIdentifier(String codeIdentifier, Class<?> patternType) {
    return codeIdentifier;
  }

  /** The coverage patterns offered on a coverable of that type: none without a configuration. */
  public java.util.List<CoveragePattern> getCoveragePatterns(gw.lang.reflect.IType coverableType) {
    return java.util.Collections.emptyList();
  }
}
