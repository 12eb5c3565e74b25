// Stand-in for the host: the autocomplete of a run-command argument, offering its suggestions.
package gw.command;

import gw.api.contact.AutocompleteHandler;

public class SimpleAutoCompleteHandler implements AutocompleteHandler {
  private final String[] suggestions;

  public SimpleAutoCompleteHandler(String[] suggestions) {
    this.suggestions = suggestions;
  }
}
