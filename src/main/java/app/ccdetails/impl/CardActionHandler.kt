/*
 * Routes card-details actions to navigation and feature modules. handleAction drops calls with no
 * card, logs a generic event for Trackable actions, stores the card, then makes one router or
 * action-module call chosen by the action subtype. setActionListener registers a result launcher
 * whose callback opens card setup for the stored card. checkPinAndNavigate either sends the share
 * intent through that launcher or opens card setup directly, so setActionListener has to run
 * before the share path can do anything.
 */
package app.ccdetails.impl

import androidx.fragment.app.b1_2
import app.creditcard.details.CardAction
import app.transfer2.BraleLorDelegates
import j.f_2
import j.g_2
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.ccdetails.di.MelriRenActions
import ru.telvoro.ccdetails.di.RestructuringActions
import ru.telvoro.ccdetails.domain.entity.CardActionEntity
import ru.telvoro.ccdetails.domain.usecase.ActionHandlerUseCase
import ru.telvoro.ccdetails.infrastructure.analytics.CardDetailsAnalyticsTracker
import ru.telvoro.ccdetails.infrastructure.analytics.Trackable
import ru.telvoro.ccdetails.presentation.navigation.Router

class CardActionHandler(
    internal val router: Router,
    private val cardCache: BraleLorDelegates,
    private val analyticsTracker: CardDetailsAnalyticsTracker,
    private val melriRenActions: MelriRenActions,
    private val restructuringActions: RestructuringActions,
) : ActionHandlerUseCase {

    /**
     * Card from the most recent handleAction call that had a non-null card; the launcher callback
     * reads it when the result comes back.
     */
    internal var card: Card? = null
    /**
     * Set by setActionListener; while it is null, the share-intent branch of checkPinAndNavigate
     * does nothing.
     */
    private var launcher: f_2? = null

    @Suppress("detekt:CyclomaticComplexMethod")
    override suspend fun handleAction(
        action: CardActionEntity,
        card: Card?,
        loanCardId: String,
    ) {
        // A null card ends the call before any analytics run or state changes, so the stored card
        // keeps its previous value.
        card ?: return
        // Trackable actions get this generic event in addition to any event logged in their own
        // branch below.
        if (action is Trackable) {
            analyticsTracker.trackEvent(action)
        }
        // Stored before dispatch so the launcher callback registered in setActionListener can
        // reach the card after the result returns.
        this.card = card
        when (action) {
            is CardActionEntity.OpenA2A -> {
                // Only current and saving accounts pass their id; for any other account type the
                // router gets 0L, so an account of another type with id 123 opens with 0.
                val accountId =
                    if (card.account.typeId == AccountType.CURRENT ||
                        card.account.typeId == AccountType.SAVING
                    ) {
                        card.accountId
                    } else {
                        null
                    }
                router.openCardById(accountId ?: 0L)
            }

            is CardActionEntity.OpenC2C -> {
                router.openStatement(card.cardIdV2)
            }

            is CardActionEntity.OpenPutUp -> {
                analyticsTracker.trackCardLoaded(CardAction.CARD_REPLENISH_BUTTON, CARD_REF)
                router.openTransactionDetails(card.accountId, card.cardIdV2, loanCardId)
            }

            is CardActionEntity.OpenMe2Me -> {
                router.loadCardSuspend(card.accountId)
            }

            is CardActionEntity.OpenSetPin -> {
                analyticsTracker.trackCardLoaded(CardAction.CARD_SET_PIN_BUTTON, CARD_REF)
                checkPinAndNavigate(card)
            }

            is CardActionEntity.OpenRename -> {
                router.openPaymentScreen(card.cardIdV2, card.accountId, card.name)
            }

            is CardActionEntity.OpenTariffs -> {
                analyticsTracker.trackCardLoaded(CardAction.CARD_TARIFFS_VIEW, CARD_REF)
                router.openCardBlock(card)
            }

            is CardActionEntity.OpenCashback -> {
                analyticsTracker.trackCardLoaded(CardAction.CARD_CASHBACK_INFO_VIEW, CARD_REF)
                // The boolean is the only difference between the two cashback actions: false here,
                // true for counting; both log the same analytics event.
                router.openCardDetails(card, false)
            }

            is CardActionEntity.OpenCashbackCounting -> {
                analyticsTracker.trackCardLoaded(CardAction.CARD_CASHBACK_INFO_VIEW, CARD_REF)
                router.openCardDetails(card, true)
            }

            is CardActionEntity.OpenCardBlock -> {
                analyticsTracker.trackCardLoaded(CardAction.CARD_BLOCK_BUTTON, CARD_REF)
                router.openCardActivate(card)
            }

            is CardActionEntity.OpenCardAccount -> {
                router.openAccountDetails(card.account)
            }

            is CardActionEntity.OpenZalleLix -> {
                analyticsTracker.trackCardLoaded(CardAction.CARD_CASHBACK_INFO_VIEW, CARD_REF)
                router.goBack()
            }

            is CardActionEntity.OpenChangePin -> {
                analyticsTracker.trackCardLoaded(CardAction.CARD_SET_PIN_BUTTON, CARD_REF)
                cardCache.isNavigationLinkCardAvailable == true
                router.openCardSetup(card)
            }

            is CardActionEntity.OpenTransfer -> {
                analyticsTracker.trackCardLoaded(CardAction.CARD_TRANSFER_BUTTON, CARD_REF)
                router.openCardCvv(card)
            }

            is CardActionEntity.OpenTorteZo -> {
                analyticsTracker.trackCardVisibility(false)
                router.openTorteZo(card)
            }

            is CardActionEntity.CloseCard -> {
                analyticsTracker.trackCardOpened(card)
                router.openMireLix(card)
            }

            is CardActionEntity.OpenCcAddOrder -> {
                analyticsTracker.trackCardSelected(card)
                router.openCardPin(card)
            }

            is CardActionEntity.OpenCcAddOrderViaDelivery -> {
                analyticsTracker.trackCardCopied(card)
                router.openCardDelivery(card)
            }

            is CardActionEntity.OpenRestructuring -> {
                // requireNotNull throws IllegalArgumentException if the account has no credit info
                // or no agreement id, so this action only works for accounts that carry credit
                // info.
                val agreementId = requireNotNull(card.account.creditInfo?.agreementId)
                restructuringActions.openRestructuring(agreementId)
            }
        }
    }

    /**
     * The callback ignores the result it receives and always opens card setup for the card stored
     * by the latest handleAction call.
     */
    override fun setActionListener(registry: g_2) {
        launcher = registry.d(
            ACTION_HANDLER_REGISTRY_KEY,
            b1_2(2),
        ) {
            router.openCardSetup(card!!)
        }
    }

    /**
     * When collectEmail returns true, card setup opens only from the launcher callback after the
     * share intent returns; otherwise it opens immediately.
     */
    private suspend fun checkPinAndNavigate(card: Card) {
        if (melriRenActions.collectEmail()) {
            val intent = router.createShareIntent()
            launcher?.a(intent)
        } else {
            router.openCardSetup(card)
        }
    }

    companion object {
        /**
         * Passed as the reference argument to every trackCardLoaded call in this class.
         */
        private const val CARD_REF = "dc"
        private const val ACTION_HANDLER_REGISTRY_KEY = "ACTION_HANDLER_REGISTRY_KEY"
    }
}
