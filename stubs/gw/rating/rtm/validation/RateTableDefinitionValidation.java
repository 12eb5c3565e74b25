// Stand-in for the host: checks a rate table definition before it is saved.
package gw.rating.rtm.validation;

import entity.RateTableColumn;
import entity.RateTableDefinition;

import gw.rating.rtm.RateTableDefinitionEnhancement;
import gw.validation.PCValidationContext;

import java.util.HashSet;
import java.util.Set;

public class RateTableDefinitionValidation {
  private final PCValidationContext context;
  private final RateTableDefinition definition;

  public RateTableDefinitionValidation(PCValidationContext context, RateTableDefinition definition) {
    this.context = context;
    this.definition = definition;
  }

  /** A definition needs a code, a name and a factor; no two of its columns share a physical column. */
  public void validate() {
    String code = definition.getTableCode();
    if (code == null || code.isEmpty()) {
      context.addError("A rate table definition needs a table code");
    }
    if (definition.getTableName() == null || definition.getTableName().isEmpty()) {
      context.addError("Rate table " + code + " needs a name");
    }
    if (definition.getFactors().length == 0) {
      context.addError("Rate table " + code + " needs at least one factor");
    }
    Set<String> physical = new HashSet<>();
    for (RateTableColumn column : RateTableDefinitionEnhancement.getAllColumns(definition)) {
      if (!physical.add(column.getPhysicalColumnName())) {
        context.addError("Rate table " + code + " uses column " + column.getPhysicalColumnName() + " twice");
      }
    }
  }
}
