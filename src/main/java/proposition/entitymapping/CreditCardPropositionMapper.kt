/*
 * Converts an active credit-card proposition DTO into its domain entity. The shared proposition
 * part is handed to the injected active-proposition mapper, while the preapproved card and the
 * card product are built field by field here. A null preapproved card or a null product gives null
 * in the entity, and each nullable list inside the product stays null rather than becoming empty.
 * Inside each condition, the payment system and the card level are always wrapped in entities,
 * even when the DTO holds null for them.
 */
package proposition.entitymapping

import ru.telvoro.specialoffers.data.mapper.proposition.ActivePropositionDtoEntityMapper
import ru.telvoro.specialoffers.data.mapper.proposition.CreditCardPropositionDtoEntityMapper
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveCreditCardPropositionDto
import ru.telvoro.specialoffers.domain.entity.proposition.AdvantageEntity
import ru.telvoro.specialoffers.domain.entity.proposition.CardLevelEntity
import ru.telvoro.specialoffers.domain.entity.proposition.ConditionEntity
import ru.telvoro.specialoffers.domain.entity.proposition.CreditCardActivePropositionEntity
import ru.telvoro.specialoffers.domain.entity.proposition.CreditCardProductEntity
import ru.telvoro.specialoffers.domain.entity.proposition.FeatureEntity
import ru.telvoro.specialoffers.domain.entity.proposition.LoanerRequirementEntity
import ru.telvoro.specialoffers.domain.entity.proposition.PaymentSystemEntity
import ru.telvoro.specialoffers.domain.entity.proposition.PreapprovedCreditCardEntity
import ru.telvoro.specialoffers.domain.entity.proposition.RequiredDocsEntity
import ru.telvoro.specialoffers.domain.entity.proposition.TermEntity

internal class CreditCardPropositionMapper(
  activePropositionDtoEntityMapper: ActivePropositionDtoEntityMapperImpl
) : CreditCardPropositionDtoEntityMapper {

  /**
   * The concrete implementation is injected but only its interface is used, and passing the whole
   * credit-card DTO to it requires that DTO to fit that mapper's input type.
   */
  private val activePropositionMapper: ActivePropositionDtoEntityMapper = activePropositionDtoEntityMapper

  override fun map(from: ActiveCreditCardPropositionDto): CreditCardActivePropositionEntity {
    // with(from) lets the DTO's properties be read by bare name; the nested with blocks below
    // shadow these names, so each bare name refers to the innermost receiver.
    return with(from) {
      CreditCardActivePropositionEntity(
        proposition = activePropositionMapper.map(this),
        preapprovedCreditCard = preapprovedCreditCard?.let { preapprovedCreditCardDto ->
          with(preapprovedCreditCardDto) {
            // Here id, currency, paymentSystem and the rest resolve to the preapproved card DTO,
            // not the outer proposition, because the innermost with receiver takes precedence.
            PreapprovedCreditCardEntity(
              id = id,
              paymentSystem = paymentSystem,
              cardLevel = cardLevel,
              currency = currency,
              feature = feature,
              isIndividualDesign = isIndividualDesign,
              isInstant = isInstant,
              limit = limit,
              rate = rate
            )
          }
        },
        creditCardProduct = creditCardProduct?.let { creditCardDto ->
          with(creditCardDto) {
            // Each list uses ?.map, so a null list stays null, an empty list gives an empty list,
            // and elements keep their order one to one.
            CreditCardProductEntity(
              name = name,
              gpc = gpc,
              lpc = lpc,
              shortDescription = shortDescription,
              fullDescription = fullDescription,
              tariffUrl = tariffUrl,
              hasFreeDelivery = hasFreeDelivery,
              bundleCode = bundleCode,
              features = features?.map { FeatureEntity(it.description, it.value) },
              advantages = advantages?.map { AdvantageEntity(it.description, it.top) },
              conditions = conditions?.map { conditionDto ->
                with(conditionDto) {
                  // currency, paymentSystem and cardLevel here are the condition's own fields,
                  // shadowing the preapproved-card and proposition names of the same spelling.
                  ConditionEntity(
                    currency = currency,
                    paymentSystem = with(paymentSystem) {
                      // with on a nullable value gives a nullable receiver, so a missing payment
                      // system still yields a PaymentSystemEntity whose id and name are both null,
                      // never a null entity.
                      PaymentSystemEntity(
                        id = this?.id,
                        name = this?.name
                      )
                    },
                    cardLevel = with(cardLevel) {
                      // Same pattern as the payment system: a null card level becomes a
                      // CardLevelEntity with null id and null name.
                      CardLevelEntity(
                        id = this?.id,
                        name = this?.name
                      )
                    },
                    isCardIndividualDesign = isCardIndividualDesign,
                    instantEnabled = instantEnabled,
                    terms = terms?.map { TermEntity(it.description, it.value) }
                  )
                }
              },
              loanerRequirements = loanerRequirements?.map { LoanerRequirementEntity(it.description) },
              requiredDocs = requiredDocs?.map { RequiredDocsEntity(it.title, it.subtitle) },
              isVirtualAvailable = isVirtualAvailable
            )
          }
        }
      )
    }
  }
}
