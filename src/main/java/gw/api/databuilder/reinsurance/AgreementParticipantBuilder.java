/*
 * Builds an AgreementParticipant by recording values for its RiskShare, CommissionRate and
 * Participant properties, each looked up by name on the entity type. The participant can be an
 * existing Contact or a builder for one, and both overloads write the same Participant property.
 * The with methods are final and return this builder so calls can be chained.
 */
package gw.api.databuilder.reinsurance;

import entity.AgreementParticipant;
import entity.Contact;

import gw.api.databuilder.DataBuilder;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

/**
 * Builds a participant of a reinsurance agreement: the reinsurer, its risk share and its
 * commission rate. The agreement builder links it to the agreement.
 */
public class AgreementParticipantBuilder extends DataBuilder<AgreementParticipant, AgreementParticipantBuilder> implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public AgreementParticipantBuilder() {
    super(TypeSystem.getByFullName("entity.AgreementParticipant", "_default_"));
  }

  /**
   * Risk share and commission rate are stored as the BigDecimals given; no range or scale is
   * checked here.
   */
  public final AgreementParticipantBuilder withRiskShare(BigDecimal value) {
    set(TypeSystem.getByFullName("entity.AgreementParticipant", "_default_").getTypeInfo().getProperty("RiskShare"), value);
    return this;
  }

  public final AgreementParticipantBuilder withCommissionRate(BigDecimal value) {
    set(TypeSystem.getByFullName("entity.AgreementParticipant", "_default_").getTypeInfo().getProperty("CommissionRate"), value);
    return this;
  }

  public final AgreementParticipantBuilder withParticipant(Contact contact) {
    set(TypeSystem.getByFullName("entity.AgreementParticipant", "_default_").getTypeInfo().getProperty("Participant"), contact);
    return this;
  }

  /**
   * The contact is built with the participant, once per participant builder.
   */
  public final AgreementParticipantBuilder withParticipant(DataBuilder<? extends Contact, ?> contactBuilder) {
    set(TypeSystem.getByFullName("entity.AgreementParticipant", "_default_").getTypeInfo().getProperty("Participant"), contactBuilder);
    return this;
  }

  /**
   * Returns the runtime Gosu type of this builder, which takes no type parameters.
   */
  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
