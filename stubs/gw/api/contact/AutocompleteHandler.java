// Stand-in for the host: what a field's autocomplete asks for its suggestions.
package gw.api.contact;

public interface AutocompleteHandler {
}
