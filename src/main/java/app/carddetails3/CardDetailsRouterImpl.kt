/*
 * Routes the card-details screen's navigation requests to a GlobalNavigator or to one of the
 * injected action objects, so that no screen opens another directly. Fragment pushes, bottom
 * sheets and activity starts go through the navigator, and every other request is handed to an
 * action object. Several routes pick a target at run time: from a tariff-change check, from the
 * client category and a PDF toggle, or from whether the account is in roubles. The router keeps no
 * state of its own beyond its constructor collaborators, but openUnblock changes the account of
 * the Card it is given.
 */
package app.carddetails3

import android.content.Context
import android.content.Intent
import android.webkit.URLUtil
import androidx.lifecycle.Lifecycle
import app.activity2.NavigationHelper
import app.bundle.BundleFactory
import app.carddetails7.CardDetailsStrings
import app.intents.IntentExtras
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.carddetailsv2.CardBlockActions
import ru.telvoro.carddetailsv2.CardCloseActions
import ru.telvoro.carddetailsv2.GarroNiaActions
import ru.telvoro.carddetailsv2.CardPinActions
import ru.telvoro.carddetailsv2.TorteZoActions
import ru.telvoro.carddetailsv2.CardTariffsActions
import ru.telvoro.carddetailsv2.ValnoTraActions
import ru.telvoro.carddetailsv2.CashOrderActions
import ru.telvoro.carddetailsv2.MelriRenActions
import ru.telvoro.carddetailsv2.FeatureTogglesActions
import ru.telvoro.carddetailsv2.PelmeNiaActions
import ru.telvoro.carddetailsv2.OnboardingActions
import ru.telvoro.carddetailsv2.PdfActions
import ru.telvoro.carddetailsv2.RenameProductActions
import ru.telvoro.carddetailsv2.TordeFenWelviTroActions
import ru.telvoro.carddetailsv2.TopUpActions
import ru.telvoro.carddetailsv2.TransferActions
import ru.telvoro.carddetailsv2.domain.usecase.TariffsUseCase
import ru.telvoro.carddetailsv2.presentation.model.Action
import ru.telvoro.carddetailsv2.presentation.navigation.Router
import ru.telvoro.carddetailsv2.presentation.ui.activity.CardDetailsActivity
import ru.telvoro.carddetailsv2.presentation.ui.fragment.CardDetailsFragment
import ru.telvoro.carddetailsv2.presentation.ui.telronia.fragment.TelroNiaFragment
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams

/**
 * The Context is used only to build intents; every other dependency is a delegate that receives a
 * call from one router method.
 */
class CardDetailsRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val resourceManager: ResourceManager,
    private val tariffsUseCase: TariffsUseCase,
    private val tariffsActions: CardTariffsActions,
    private val pdfActions: PdfActions,
    private val cardPinActions: CardPinActions,
    private val cashOrderActions: CashOrderActions,
    private val torteZoActions: TorteZoActions,
    private val cardBlockActions: CardBlockActions,
    private val valnoTraActions: ValnoTraActions,
    private val cardCloseActions: CardCloseActions,
    private val renameProductActions: RenameProductActions,
    private val transferActions: TransferActions,
    private val topUpActions: TopUpActions,
    private val featureTogglesActions: FeatureTogglesActions,
    private val garroNiaActions: GarroNiaActions,
    private val pelmeNiaActions: PelmeNiaActions,
    private val melriRenActions: MelriRenActions,
    private val onboardingActions: OnboardingActions,
    private val tordeFenWelviTroActions: TordeFenWelviTroActions,
    private val clientManager: ClientManager,
) : Router {

    override fun bindActivity(navigationHandler: CardDetailsActivity) {
        // Registers the activity as the navigator's root handler, passing the flag as true.
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun attachLifecycle(lifecycle: Lifecycle) {
        // Onboarding receives the caller's Lifecycle, so it is tied to whichever owner attaches
        // here.
        onboardingActions.showOnboarding(lifecycle)
    }

    override fun startFlow(cardIdV2: Long, entryPoint: String, action: Action?) {
        navigator.navigateToFragment(
            fragment = CardDetailsFragment().apply {
                // Uses the same three keys that openActionFlow puts in its intent extras, so both
                // entry routes carry identical arguments; action may be null.
                arguments = BundleFactory.buildBundle(
                    "bundleKeyCardIdV2" to cardIdV2,
                    "bundleKeyEntryPoint" to entryPoint,
                    "bundleKeyAction" to action,
                )
            },
            addToBackStack = false,
            removeCurrentFragment = false
        )
    }

    override fun createResultIntent(): Intent {
        // The result intent is always the email intent from melriRenActions, built with the
        // router's Context.
        return melriRenActions.createEmailIntent(context)
    }

    override fun navigateBack() {
        navigator.goBack()
    }

    override fun close() {
        // Clears the back stack, whereas finishFlow below finishes the flow through the navigator.
        navigator.clearBackStack()
    }

    override fun finishFlow() {
        navigator.finish()
    }

    override fun openAccount(accountId: Long, cardId: Long) {
        renameProductActions.renameProduct(accountId, cardId)
    }

    override fun openCardSettings(card: Card) {
        cardCloseActions.closeCard(card)
    }

    override fun openCardStatus(card: Card, isFromAccount: Boolean) {
        cardPinActions.openPin(card)
    }

    override fun openBlockCard(card: Card) {
        // When the use case reports a tariff change, the card's id, accountId, icdbId and
        // isTxOriginSystemCard flag are forwarded; otherwise the tariff document is shown as a
        // PDF.
        if (tariffsUseCase.hasTariffChange(card)) {
            tariffsActions.changeTariff(
                id = card.id,
                accountId = card.accountId,
                icdbId = card.icdbId,
                isTxOriginSystemCard = card.isTxOriginSystemCard
            )
        } else {
            // The value returned by getTariffName is used as the PDF URL; when it is null the
            // method returns without opening anything.
            val pdfUrl = tariffsActions.getTariffName() ?: return
            val pdfTitle = resourceManager.getString(CardDetailsStrings.card_details_v2_tariffs_and_limits_action)
            // The file name comes from URLUtil.guessFileName with no content disposition or MIME
            // type, so a URL ending in limits.pdf gives the name limits.pdf.
            pdfActions.generatePdf(
                pdfUrl = pdfUrl,
                title = URLUtil.guessFileName(pdfUrl, null, null),
                pdfTitle = pdfTitle,
            )
        }
    }

    override fun openSetPin() {
        garroNiaActions.checkOperation()
    }

    override fun openWithdraw(card: Card) {
        val isPrivateBanking = clientManager.isCategoryPrivateBanking()
        // A private-banking client always gets the block screen. Any other client gets the block
        // screen when the PDF toggle is off, and only a non-private client with the toggle on
        // reaches blockCard directly.
        if (isPrivateBanking || !featureTogglesActions.isPdfEnabled()) {
            cardBlockActions.openBlockScreen(card)
        } else {
            cardBlockActions.blockCard(card)
        }
    }

    override fun openUnblock(card: Card) {
        // The account keeps a copy of the card whose own account is left empty
        card.account.cards = listOf(card.copy(account = Account()))
        // The assignment above changes the caller's Card in place. If the account currency id is
        // rouble, the account is the transfer target and the card's cardIdV2 is the source; a
        // missing currency id is passed as null, and any other result opens the general transfer
        // screen.
        if (Currency.Factory.isRub(card.account.currency?.id)) {
            transferActions.transferToAccount(
                toAccount = card.account,
                fromCardId = card.cardIdV2
            )
        } else {
            transferActions.openTransfer()
        }
    }

    override fun openTopUp() {
        val title = resourceManager.getString(CardDetailsStrings.card_details_v2_card_unblock_question)
        val description = resourceManager.getString(CardDetailsStrings.card_details_v2_card_unblock_question_description)
        // Both strings are resolved before the fragment is built, and the sheet is shown with
        // dragging turned off.
        val fragment = valnoTraActions.createUnblockFragment(title, description)
        navigator.showBottomSheet(fragment, BottomDialogParams(isDraggable = false))
    }

    override fun openHelp() {
        cashOrderActions.orderCash()
    }

    override fun openTransferToCard(card: Card) {
        navigator.navigateToFragment(
            fragment = TelroNiaFragment().apply {
                // This fragment is added to the back stack, unlike the root fragment in startFlow,
                // and it receives the whole Card under its own key.
                arguments = BundleFactory.buildBundle("BUNDLE_KEY_CARD_" to card)
            },
            addToBackStack = true,
            removeCurrentFragment = false
        )
    }

    override fun openTransferDetails(cardId: Long, accountId: Long, entryPoint: String) {
        topUpActions.topUp(cardId, accountId, entryPoint)
    }

    override fun openReissue() {
        // The source passed is always the fixed value ROCARDBLOCK.
        pelmeNiaActions.handlePelmeNia(PelmeNiaSource.ROCARDBLOCK)
    }

    override fun openCardLimit(card: Card) {
        torteZoActions.reissueCard(card)
    }

    override fun openActionFlow(cardIdV2: Long, entryPoint: String, action: Action?) {
        // Starts a new CardDetailsActivity instead of pushing a fragment, and the launch goes
        // through NavigationHelper with the navigator.
        val intent = Intent(context, CardDetailsActivity::class.java)
        IntentExtras.withBundle(
            intent,
            "bundleKeyCardIdV2" to cardIdV2,
            "bundleKeyEntryPoint" to entryPoint,
            "bundleKeyAction" to action,
        )
        NavigationHelper.startActivity(navigator, intent)
    }
}
