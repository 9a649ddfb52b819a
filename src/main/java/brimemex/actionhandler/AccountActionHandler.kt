/*
 * Turns a user's choice of account action into navigation, analytics and transfer flows for one
 * account. A caller hands handle an action together with the account and an analytics source
 * string. handle first logs Trackable actions, then dispatches on the action type to a Router
 * screen or an AccountTransfersActions call. Several branches rewrite the source string, or take a
 * card from the account, before passing it on. The events flow emits Unit only after the
 * close-account branch. handleDetailsAction is a separate entry point for detail actions and acts
 * only when credit card account info is present.
 */
package brimemex.actionhandler

import accountcards.getLinkedCards
import cardselection.findFirstUsableCard
import cardselection.getCreditCards
import app.flow.FlowUtils
import app.flow.MutableEventFlow
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.businessmodel.creditcard.details.CreditCardAccountInfoEntity
import ru.telvoro.brimemex.AccountTransfersActions
import ru.telvoro.brimemex.domain.entity.AccountActionEntity
import ru.telvoro.brimemex.domain.entity.AccountActionEntity.*
import ru.telvoro.brimemex.domain.entity.AccountDetailsActionEntity
import ru.telvoro.brimemex.domain.entity.DorviDorTopUpScreenParams
import ru.telvoro.brimemex.infrastructure.analytics.AccountDetailsAnalyticsTracker
import ru.telvoro.brimemex.infrastructure.analytics.Trackable
import ru.telvoro.brimemex.presentation.actionhandler.ActionHandler
import ru.telvoro.brimemex.presentation.navigation.Router
import ru.telvoro.core.model.client.ClientManager

/**
 * Holds no state between calls apart from the event flow, so each handle call depends only on its
 * arguments and the injected collaborators.
 */
class AccountActionHandler(
        private val router: Router,
        private val analyticsTracker: AccountDetailsAnalyticsTracker,
        private val clientManager: ClientManager,
        private val accountTransfersActions: AccountTransfersActions
) : ActionHandler {
    /**
     * Kept private so that only this handler can emit; outside code sees it through events.
     */
    private val mutableEvents = FlowUtils.createEventFlow()
    override val events: MutableEventFlow<Unit> = mutableEvents

    /**
     * Every action that implements Trackable is tracked once before the type dispatch, so branches
     * that also call analyticsTracker produce a second, separate event.
     */
    override suspend fun handle(
            action: AccountActionEntity,
            account: Account,
            analyticsSource: String
    ) {
        (action as? Trackable)?.let { analyticsTracker.track(it) }
        when (action) {
            is OpenRename -> {
                router.openAccountHistory(account.id, account.name)
            }
            is OpenTransfer -> {
                analyticsTracker.trackInstallmentItemClick()
                accountTransfersActions.transferTo(analyticsSource, account)
            }
            is OpenAlraLix -> {
                router.openAccountLimits(account)
            }
            is OpenAccountTariffs -> {
                router.openAccountStatement(account)
            }
            is OpenOrderCertificate -> {
                // The link passed on is just the account id in text form, so an id of 42 opens
                // "42".
                val link = account.id.toString()
                analyticsTracker.trackBackClick()
                router.openLink(link)
            }
            is OpenCloseAccount -> {
                router.openAccountInfo(account)
                // This is the only branch that emits on events, and it does so after the router
                // call. Because emit is a suspend call, handle may not return until the emission
                // completes.
                mutableEvents.emit(Unit)
            }
            is OpenCommission -> {
                router.openAccountDocuments(account)
            }
            is OpenSbp -> {
                router.openAccountPayment(account)
            }
            is OpenTransferA2a -> {
                // Here the account id goes in the first openPayment argument. The OpenTopUpA2a
                // branch passes it in the second position instead.
                router.openPayment(account.id, null, null, analyticsSource)
            }
            is OpenTransferC2c -> {
                router.shareAccountDetails(analyticsSource, account)
            }
            is OpenTopUpC2c -> {
                router.openTopUp(account, null)
            }
            is OpenA2d -> {
                router.openAccountSettings(account.id, analyticsSource)
            }
            is OpenByPhone -> {
                // Only the two known screen names are mapped to transfer source descriptions. For
                // example, "card_details" becomes the CARD_DETAILS_TO_OTHERS description, while
                // any other value such as "main" is passed through unchanged.
                router.openTransfer(
                        account = account,
                        phone = null,
                        analyticsSource = when (analyticsSource) {
                            "card_details" -> PrileTraSource.DorraBexSourceType.CARD_DETAILS_TO_OTHERS.description
                            "account_details" -> PrileTraSource.DorraBexSourceType.ACCOUNT_DETAILS_TO_OTHERS.description
                            else -> analyticsSource
                        }
                )
            }
            is OpenYourSelfByPhone -> {
                // Unlike OpenByPhone, this prefills the client's own mobile phone and keeps the
                // source string as given.
                router.openTransfer(
                        account = account,
                        phone = clientManager.mobilePhone,
                        analyticsSource = analyticsSource
                )
            }
            is OpenTopUpA2a -> {
                router.openPayment(null, account.id, null, analyticsSource)
            }
            is OpenMe2Me -> {
                router.topUpAccount(account, null)
            }
            is OpenTopUpsOld -> {
                // The story banner event is sent only when the action carries a paymentType, and
                // it is labelled with that enum's name.
                action.paymentType?.let {
                    analyticsTracker.trackStoryBannerClose(it.name)
                }
                // The offer id and fixed amount are always zero here; only the destination account
                // varies.
                router.openTransferForm(
                        offerId = 0L,
                        destinationAccountId = account.id,
                        fixedAmount = 0.0
                )
            }
            is OpenTopUps -> {
                analyticsTracker.trackRefresh()
                // Uses the cardIdV2 of the account's first card, or null when the account has no
                // cards. The amount comes from the action unchanged.
                accountTransfersActions.openTopUp(
                        DorviDorTopUpScreenParams(
                                targetAccountId = account.id,
                                source = analyticsSource,
                                cardId = account.cards.firstOrNull()?.cardIdV2,
                                amount = action.amount
                        )
                )
            }
            is OpenPayments -> {
                analyticsTracker.trackInstallmentItemClick()
                accountTransfersActions.transferFrom(analyticsSource, account)
            }
            is OpenFinesTaxesPayment -> {
                router.openInstallments(account.id)
            }
            is OpenMobilePayment -> {
                router.openTabDetails(
                        accountId = account.id,
                        source = analyticsSource
                )
            }
            is OpenPaymentByType -> {
                val title = action.title
                val operationType = action.operationId
                // Falls back to 0L when the account has no cards, so openDialog always receives a
                // number.
                val partnerId = account.cards.firstOrNull()?.id ?: 0L
                val personalAccountNumber = account.id
                router.openDialog(operationType, partnerId, personalAccountNumber, title, analyticsSource)
            }
            is OpenQr -> {
                // This mirrors the OpenByPhone mapping, but it produces fixed QR source strings;
                // for example, "account_details" becomes "account_detail_by_QR".
                val source = when (analyticsSource) {
                    "card_details" -> "card_detail_by_QR"
                    "account_details" -> "account_detail_by_QR"
                    else -> analyticsSource
                }
                router.openDocumentList(account.id, source)
            }
            is OpenCurrencyExchange -> {
                analyticsTracker.trackInstallmentItemClick()
                router.openStatement(account.id)
            }
            is OpenCashbackScreen -> {
                router.openSchedule(account.id)
            }
            is OpenMilesScreen -> {
                // first() throws when the account has no linked cards, unlike the firstOrNull
                // lookups in the other branches.
                val card = account.getLinkedCards().first()
                router.openCardDetails(card)
            }
            is OpenStory -> {
                router.openDocument(action.storyId)
            }
            is OpenInsuranceStatus -> {
                router.openAccountSchedule(account)
            }
            is OpenChangeLimit -> {
                // Prefer the active main card, otherwise fall back to the first usable one
                val allCards = account.getCreditCards()
                val card = allCards
                        .firstOrNull { it.statusId == CardStatus.ACTIVE_MAIN }
                        ?: allCards
                                .findFirstUsableCard()
                // When no card is found by either lookup, this branch does nothing and gives no
                // feedback.
                card?.let {
                    router.openCardSettings(it)
                }
            }
            is OpenChat -> router.openHelp()
        }
    }

    /**
     * Returns at once without info, so no detail action can run without it. OpenTelsaTro is the
     * only case handled.
     */
    override fun handleDetailsAction(
            extendedAction: AccountDetailsActionEntity,
            account: Account,
            accountInfo: CreditCardAccountInfoEntity?
    ) {
        if (accountInfo == null) return
        when (extendedAction) {
            AccountDetailsActionEntity.OpenTelsaTro -> {
                router.openCreditCardInfo(account, accountInfo)
            }
        }
    }
}
