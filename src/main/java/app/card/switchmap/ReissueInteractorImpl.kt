/*
 * Reissues the card kept in TorteZoDataStorage and checks an old card by its main type.
 * reissueCard reads the stored card and address, may block the card first, and only then places
 * the new order, so a block that throws stops any order from being placed. blockOldCard turns any
 * failure into false rather than an error.
 */
package app.card.switchmap

import app.account.AccountNameResources
import app.biometric2.CompositeAdapter
import app.tortezo.CardDtoMapper
import app.ui5.SharedHolder
import tortezo.domain.TorteZoEligibility
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardIssueType
import ru.telvoro.businessmodel.card.CardNameType
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.openproduct.AccountParams
import ru.telvoro.businessmodel.openproduct.CardDeliveryParams
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.businessmodel.openproduct.ProductParams
import ru.telvoro.tortezo.CardBlockActions
import ru.telvoro.tortezo.CardOrderActions
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.data.network.dto.CreditCardCourierDto
import ru.telvoro.tortezo.data.network.dto.CreditCardOrderDto
import ru.telvoro.tortezo.data.network.dto.CreditCardPickUpDto
import ru.telvoro.tortezo.data.network.dto.ReissueRequestDto
import ru.telvoro.tortezo.domain.interactor.ReissueInteractor
import ru.telvoro.tortezo.domain.repo.TorteZoRepository
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * cardIssueMapper supplies both the resource manager and the card requisite source, which are cast
 * to concrete types on the debit path. The two TorteZoEligibility fields are used for different
 * things: one decides whether a block happens, the other supplies the debit blocking reason id.
 */
class ReissueInteractorImpl(
    private val torteZoRepository: TorteZoRepository,
    private val cardBlockActions: CardBlockActions,
    internal val cardOrderActions: CardOrderActions,
    internal val torteZoDataStorage: TorteZoDataStorage,
    internal val cardIssueMapper: SharedHolder,
    private val shouldCloseCardUseCase: TorteZoEligibility,
    private val getBlockingReasonIdUseCase: TorteZoEligibility,
    private val creditCardMapper: CardDtoMapper
) : ReissueInteractor {

    /**
     * Blocks the stored card when [TorteZoEligibility.isReissueAllowed] holds, unless it is a
     * credit card from the transaction origin system, and then either:
     * - credit card, custom address -> [TorteZoRepository.createCourierOrder]
     * - credit card, branch/pickup -> [TorteZoRepository.createPickUpOrder]
     * - debit card -> [CardOrderActions.placeDeliveryOrder]
     */
    override suspend fun reissueCard(
        cardNameType: CardNameType,
        cardDeliveryPoint: CardDeliveryPoint
    ): Result<Unit> {
        // Precondition: a card must already be stored; if it is null, requireNotNull throws
        // IllegalArgumentException before anything is blocked or ordered.
        val card = requireNotNull(torteZoDataStorage.card)
        if (shouldCloseCardUseCase.isReissueAllowed(card)) {
            // A card is left unblocked only when it is both a credit card and a transaction origin
            // system card; for example, a debit card is always blocked here, and so is a credit
            // card that is not from that system.
            if (!card.isCreditCard || !card.isTxOriginSystemCard) {
                val reasonId = if (card.typeId == CardType.DEBIT) {
                    // Debit cards take their reason id from the eligibility helper's data storage.
                    getBlockingReasonIdUseCase.dataStorage.getCardId()
                } else {
                    // Blocking reason id used for non-debit cards
                    147
                }
                // Blocking runs before the order branch below, so the old card is blocked even if
                // placing the new order fails afterwards.
                cardBlockActions.blockCard(reasonId, card)
            }
        }

        val reissueAddress = torteZoDataStorage.address
        val deliveryPoint = cardDeliveryPoint
            ?: CardDeliveryPoint.CustomAddress(reissueAddress.orEmpty(), reissueAddress.orEmpty())

        return if (card.isCreditCard) {
            // A custom address goes to the courier order, carrying only the full address text.
            when (deliveryPoint) {
                is CardDeliveryPoint.CustomAddress -> torteZoRepository.createCourierOrder(
                    CreditCardCourierDto(
                        creditCardMapper.toDto(card),
                        ReissueRequestDto(deliveryPoint.fullAddress)
                    )
                )
                else -> {
                    // Pick-up points pass their partner name and id; branches pass a null partner
                    // name. Both set a fixed label as the first field.
                    val orderDto = when (deliveryPoint) {
                        is CardDeliveryPoint.PickUp -> CreditCardOrderDto(
                            "Самовывоз",
                            deliveryPoint.partnerName,
                            deliveryPoint.id,
                            deliveryPoint.fullAddress
                        )
                        else -> {
                            // Any delivery point that is neither a custom address nor a pick-up
                            // point is treated as a branch; any other subtype would throw
                            // ClassCastException here.
                            val branch = deliveryPoint as CardDeliveryPoint.Branch
                            CreditCardOrderDto(
                                "Отделение",
                                null,
                                branch.id,
                                branch.fullAddress
                            )
                        }
                    }
                    // Pick-up and branch orders both go through the same repository call; only the
                    // order DTO differs.
                    torteZoRepository.createPickUpOrder(
                        CreditCardPickUpDto(
                            creditCardMapper.toDto(card),
                            orderDto
                        )
                    )
                }
            }
        } else {
            // Non-credit cards are reissued as plastic through CardOrderActions, using the card's
            // account number and a name generated from the account and resources.
            cardOrderActions.placeDeliveryOrder(
                CardDeliveryParams(
                    AccountParams(
                        card.account.cba,
                        generateName(
                            card.account,
                            AccountNameResources(cardIssueMapper.resourceManager as ResourceManager)
                        )
                    ),
                    CardIssueType.PLASTIC,
                    deliveryPoint,
                    true,
                    cardNameType,
                    (cardIssueMapper.cardRequisiteSource as CompositeAdapter).getCardRequisite().let {
                        // Only the currency code comes from the old card; lpc, gpc, name and
                        // payment system come from the current card requisite.
                        ProductParams(
                            card.currency.code,
                            it.lpc,
                            it.gpc,
                            it.name,
                            it.paymentSystemId
                        )
                    },
                    "ICDB"
                )
            )
        }
    }

    /**
     * Calls the repository method matching the card's main type.
     * Returns false if anything fails.
     */
    override suspend fun blockOldCard(card: Card): Boolean = try {
        // The mapping relies on enum declaration order: ordinal 1 loads the status, ordinal 0
        // loads delivery points, and any other ordinal throws, which the catch turns into false.
        when (card.mainId.ordinal) {
            1 -> torteZoRepository.loadTorteZoStatus(card.id)
            0 -> torteZoRepository.loadCardDeliveryPoints(card.id)
            else -> throw NoWhenBranchMatchedException()
        }
        // True means only that the call did not throw; the loaded result is discarded.
        true
    } catch (e: Exception) {
        false
    }

}
