/*
 * Builds an active card operation from the stored card info and client profile, then saves it
 * through the repository. For three of the four flows, a confirmation analytics event is reported
 * first. Every public method reads card, then client, and copies the same holder and card fields
 * into an entity. The methods differ only in entity type, deliveryType string and extra fields,
 * and submitOperation saves without sending an event. If either repository read throws, no event
 * is sent and nothing is saved.
 */
package melvolio.validation

import ru.telvoro.belbevik.AmplitudeActions
import ru.telvoro.belbevik.domain.entity.ActiveOperationBranchEntity
import ru.telvoro.belbevik.domain.entity.ActiveOperationPointOfIssueEntity
import ru.telvoro.belbevik.domain.entity.ActiveOperationUnknownDeliveryEntity
import ru.telvoro.belbevik.domain.entity.CardInfoEntity
import ru.telvoro.belbevik.domain.entity.FlowInfo
import ru.telvoro.belbevik.domain.interactor.ActiveOperationInteractor
import ru.telvoro.belbevik.domain.repo.BelbeVikRepository

class ActiveOperationInteractorImpl(
    private val repository: BelbeVikRepository,
    private val amplitudeActions: AmplitudeActions
) : ActiveOperationInteractor {

    /**
     * Unknown-delivery variant, with deliveryType UNKNOWN_NTB and flow values new, recipient,
     * unknown. confirmOperation builds the same entity with UNKNOWN and exist instead.
     */
    override suspend fun loadActiveOperation() {
        val card = repository.getCardInfo()
        val client = repository.getClient()
        val operation = ActiveOperationUnknownDeliveryEntity(
            gpc = card.gpc,
            lpc = card.lpc,
            accountId = card.accountId,
            accountCb = card.accountCb,
            currency = card.currency,
            paymentSystem = card.paymentSystem,
            holderLastName = client.lastName,
            holderFirstName = client.firstName,
            holderMiddleName = client.middleName,
            holderBirthDate = client.birthDate,
            holderPhoneNumber = client.phoneNumber,
            holderPassportNumber = client.passportNumber,
            deliveryType = "UNKNOWN_NTB",
            cardName = card.cardName,
            productId = card.productId
        )

        // The event is sent before saving, so it is reported even if saveActiveOperation then
        // throws.
        sendConfirmEvent(card, FlowInfo("new", "recipient", "unknown"))
        repository.saveActiveOperation(operation)
    }

    override suspend fun confirmOperation() {
        val card = repository.getCardInfo()
        val client = repository.getClient()
        val operation = ActiveOperationUnknownDeliveryEntity(
            gpc = card.gpc,
            lpc = card.lpc,
            accountId = card.accountId,
            accountCb = card.accountCb,
            currency = card.currency,
            paymentSystem = card.paymentSystem,
            holderLastName = client.lastName,
            holderFirstName = client.firstName,
            holderMiddleName = client.middleName,
            holderBirthDate = client.birthDate,
            holderPhoneNumber = client.phoneNumber,
            holderPassportNumber = client.passportNumber,
            deliveryType = "UNKNOWN",
            cardName = card.cardName,
            productId = card.productId
        )

        sendConfirmEvent(card, FlowInfo("exist", "recipient", "unknown"))
        repository.saveActiveOperation(operation)
    }

    /**
     * Point-of-issue variant: code becomes pointOfIssueNumber, cardNumber is stored as
     * pointOfIssuePhoneNumber, and region and city form the address. No analytics event is sent on
     * this path.
     */
    override suspend fun submitOperation(
        code: String,
        cardNumber: String,
        region: String,
        city: String
    ) {
        val card = repository.getCardInfo()
        val client = repository.getClient()
        val operation = ActiveOperationPointOfIssueEntity(
            gpc = card.gpc,
            lpc = card.lpc,
            accountId = card.accountId,
            accountCb = card.accountCb,
            currency = card.currency,
            paymentSystem = card.paymentSystem,
            holderLastName = client.lastName,
            holderFirstName = client.firstName,
            holderMiddleName = client.middleName,
            holderBirthDate = client.birthDate,
            holderPhoneNumber = client.phoneNumber,
            holderPassportNumber = client.passportNumber,
            deliveryType = "POINT_OF_ISSUE",
            cardName = card.cardName,
            pointOfIssueNumber = code,
            pointOfIssuePhoneNumber = cardNumber,
            address = ActiveOperationPointOfIssueEntity.FullAddress(region, city),
            productId = card.productId
        )
        repository.saveActiveOperation(operation)
    }

    /**
     * Branch variant: code becomes branchNumber and region with city form the address. The event
     * reports exist, account_owner, branch.
     */
    override suspend fun verifyOperationCode(
        code: String,
        region: String,
        city: String
    ) {
        val card = repository.getCardInfo()
        val client = repository.getClient()
        val operation = ActiveOperationBranchEntity(
            gpc = card.gpc,
            lpc = card.lpc,
            accountId = card.accountId,
            accountCb = card.accountCb,
            currency = card.currency,
            paymentSystem = card.paymentSystem,
            holderLastName = client.lastName,
            holderFirstName = client.firstName,
            holderMiddleName = client.middleName,
            holderBirthDate = client.birthDate,
            holderPhoneNumber = client.phoneNumber,
            holderPassportNumber = client.passportNumber,
            deliveryType = "BRANCH",
            cardName = card.cardName,
            branchNumber = code,
            address = ActiveOperationBranchEntity.FullAddress(region, city),
            productId = card.productId
        )

        sendConfirmEvent(card, FlowInfo("exist", "account_owner", "branch"))
        repository.saveActiveOperation(operation)
    }

    /**
     * Sends DC_Supplementary_Form_Confirm with a fixed Storefront entry point and the card's gpc,
     * lpc and name. The three FlowInfo fields go out as recipient_type, take_the_card and
     * delivery_method.
     */
    private fun sendConfirmEvent(card: CardInfoEntity, info: FlowInfo) {
        amplitudeActions.sendEvent(
            "DC_Supplementary_Form_Confirm",
            mapOf(
                "entry_point" to "Storefront",
                "gpc" to card.gpc,
                "lpc" to card.lpc,
                "card_name" to card.cardName,
                "recipient_type" to info.recipientType,
                "take_the_card" to info.takeTheCard,
                "delivery_method" to info.deliveryMethod
            )
        )
    }
}
