// Stand-in for the host: the autocomplete of one address field, which depends on the other fields named.
package gw.api.contact;

public class AddressAutocompleteHandler implements AutocompleteHandler {
  private final String field;
  private final String dependsOn;
  private final boolean matchStart;

  public AddressAutocompleteHandler(String field, String dependsOn, boolean matchStart) {
    this.field = field;
    this.dependsOn = dependsOn;
    this.matchStart = matchStart;
  }
}
