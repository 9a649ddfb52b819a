/*
 * Turns a credit card product that carries a pre-approved offer into a TellaRexEntity and opens
 * its detail screen through the tellaRex API from ServiceLocator2. showProposition copies the
 * offer's fields one by one and builds the pre-approved card either from the offer or from the
 * product's condition. It then maps the product's features, advantages, condition, requirements
 * and documents into the proposition's own entity types. Finally it picks an entry point from the
 * product's processing variables and calls openDetail.
 */
package app.bridge3

import java.math.BigDecimal

import ru.telvoro.businessmodel.loanapplication.tellaRex.AdvantageEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.CardLevelEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.ConditionEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.FeatureEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.LoanerRequirementEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.LocalPropositionType
import ru.telvoro.businessmodel.loanapplication.tellaRex.PaymentSystemEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.PreapprovedCreditCardEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.PropositionState
import ru.telvoro.businessmodel.loanapplication.tellaRex.RequiredDocsEntity
import ru.telvoro.businessmodel.loanapplication.tellaRex.TermEntity
import ru.telvoro.galvevia.TellaRexActions
import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.domain.entity.CreditCardProductEntity as PropositionCreditCardProductEntity

/**
 * CreditCardTellaRexActions — открывает экран деталей предложения
 * по кредитной карте на основе предодобренного предложения продукта.
 */
class CreditCardTellaRexActions : TellaRexActions {
    /**
     * The product must already hold a preApprovedOffer, and the whole detail entity is rebuilt on
     * every call.
     */
    override fun showProposition(entity: CreditCardProductEntity, entryPoint: String) {
        // The API is looked up before the offer is checked and is used only for the final
        // openDetail call.
        val api = ServiceLocator2.tellaRexApi

        // requireNotNull throws IllegalArgumentException when the product has no pre-approved
        // offer, so no screen opens. After this line the offer is smart-cast to non-null.
        val activeOffer = requireNotNull(entity.preApprovedOffer)

        // Several fields are renamed on the way: promotionId goes to propositionPeriodId,
        // offerType to grantorNumber, productType to procurationRisk and link to qrPayload. lpc
        // and gpc come from the product, while the offer's own lpc and gpc fill the
        // propositionPubSft ids. PropositionState.valueOf(stateId.name) throws
        // IllegalArgumentException if no PropositionState constant has the same name.
        val activeOfferEntity = TellaRexEntity(
            activeOffer.id,
            null,
            propositionId = activeOffer.propositionId,
            propositionType = activeOffer.propositionType.value,
            dateStart = activeOffer.dateStart,
            dateEnd = activeOffer.dateEnd,
            text = activeOffer.shortDescription,
            title = activeOffer.title,
            creditDetail = activeOffer.header,
            paymentDetail = activeOffer.body,
            benefit = activeOffer.footer,
            action = activeOffer.commentary,
            state = PropositionState.valueOf(activeOffer.stateId.name),
            stateDate = activeOffer.stateDate,
            propositionRedirect = activeOffer.propositionRedirect,
            employeeEmail = activeOffer.employeeEmail,
            propositionPeriodId = activeOffer.promotionId,
            firstName = activeOffer.firstName,
            middleName = activeOffer.middleName,
            phone = activeOffer.phone,
            phoneChanged = activeOffer.phoneChanged,
            email = activeOffer.email,
            emailChanged = activeOffer.emailChanged,
            emailSend = activeOffer.emailSend,
            category = activeOffer.category,
            responsibleEmployee = activeOffer.responsibleEmployee,
            sync = activeOffer.sync,
            picture = activeOffer.picture,
            redirect = activeOffer.redirect,
            lpc = entity.lpc,
            gpc = entity.gpc,
            propositionPubSft1142Id = activeOffer.lpc,
            propositionPubSft1320Id = activeOffer.gpc,
            grantorNumber = activeOffer.offerType,
            procurationRisk = activeOffer.productType,
            qrPayload = activeOffer.link,
            creditingAccounts = null,
            // Карта из предложения берётся как есть только если продукт совпадает с предложением
            preapprovedCreditCard = if (entity.lpc == activeOffer.lpc && entity.gpc == activeOffer.gpc) {
                // When lpc and gpc match, the card comes only from the offer. If the offer has no
                // card, preapprovedCreditCard is null.
                activeOffer.preApprovedCreditCard?.let {
                    // The limit is wrapped in a BigDecimal, and the other card fields are copied
                    // directly, with feature going to featureName and isInstant to instantReceipt.
                    PreapprovedCreditCardEntity(
                        id = it.id,
                        paymentSystem = it.paymentSystem,
                        cardLevel = it.cardLevel,
                        currency = it.currency,
                        featureName = it.feature,
                        instantReceipt = it.isInstant,
                        limit = BigDecimal(it.limit),
                        rate = it.rate,
                        isIndividualDesign = it.isIndividualDesign
                    )
                }
            } else {
                // When the codes differ, for example product gpc "1" and offer gpc "2", the card
                // takes the offer's id and the product condition's payment system, level,
                // currency, design and instant flags. limit, rate and featureName still come from
                // the offer's card, or are null if it has none.
                PreapprovedCreditCardEntity(
                    id = activeOffer.id,
                    paymentSystem = entity.condition.paymentSystem.id,
                    cardLevel = entity.condition.cardLevel.id,
                    currency = entity.condition.currency.id,
                    isIndividualDesign = entity.condition.isCardIndividualDesign,
                    instantReceipt = entity.condition.instantEnabled,
                    limit = activeOffer.preApprovedCreditCard?.let { BigDecimal(it.limit) },
                    rate = activeOffer.preApprovedCreditCard?.rate,
                    featureName = activeOffer.preApprovedCreditCard?.feature
                )
            },
            productGpc = PropositionCreditCardProductEntity(
                gpcName = entity.productName,
                gpcId = entity.gpc,
                lpc = entity.lpc,
                shortDescription = entity.shortDescription,
                fullDescription = entity.fullDescription,
                urlToProductPage = entity.pdfUrl,
                freeDelivery = entity.freeDelivery,
                isIosView = null,
                features = entity.features.toList().map {
                    // Each feature's description becomes the name and its value becomes the
                    // description.
                    FeatureEntity(
                        name = it.description,
                        description = it.value
                    )
                },
                benefits = entity.advantages.map {
                    // The advantage's description and top flag are passed positionally, so their
                    // order must match AdvantageEntity's constructor.
                    AdvantageEntity(it.description, it.top)
                },
                conditions = listOf(
                    ConditionEntity(
                        currency = entity.condition.currency,
                        paymentSystem = PaymentSystemEntity(
                            id = entity.condition.paymentSystem.id,
                            name = entity.condition.paymentSystem.name
                        ),
                        cardLevel = CardLevelEntity(
                            id = entity.condition.cardLevel.id,
                            name = entity.condition.cardLevel.name
                        ),
                        isIndividualDesign = entity.condition.isCardIndividualDesign,
                        isInstant = entity.condition.instantEnabled,
                        terms = entity.condition.terms?.map {
                            // A product without terms leaves the single condition's terms null
                            // rather than empty.
                            TermEntity(
                                description = it.description,
                                value = it.value
                            )
                        }
                    )
                ),
                requirements = entity.loanerRequirements.map {
                    // Only the requirement name is carried over.
                    LoanerRequirementEntity(it.name)
                },
                requiredDocuments = entity.requiredDocuments.map {
                    // Each document keeps its name and sub-items.
                    RequiredDocsEntity(it.name, it.subItems)
                },
                isVirtualCardAvailable = entity.isVirtualAvailable
            ),
            type = LocalPropositionType.TYPE_CREDIT_CARD,
        )

        // If the product's sources contain "DEEPLINK_CC", the product's own entryPoint is used,
        // falling back to "deeplink_creditcard" when it is null; otherwise the caller's entryPoint
        // is passed. For example, sources ["DEEPLINK_CC"] with a null product entryPoint gives
        // "deeplink_creditcard". No back callback is supplied.
        api.openDetail(
            item = activeOfferEntity,
            entryPoint = if (entity.processingVariables.sources.contains("DEEPLINK_CC")) entity.processingVariables.entryPoint ?: "deeplink_creditcard" else (entryPoint ?: "recommend"),
            onBackCallback = null,
        )
    }
}
