/*
 * Routes card-detail screen requests to feature action interfaces, the global navigator, top
 * notifications and the clipboard, and holds no state beyond its injected collaborators. Most
 * overrides forward a single call unchanged. A few pick a target from card fields, the client
 * category or configuration flags. Several call navigator.exit() before opening the next
 * destination. Messages are built as MessageBundle objects whose style differs per method, and
 * bottom sheets and the details activity get their inputs through string-keyed bundles and intent
 * extras.
 */
package carddetails2

import android.content.Context
import android.content.Intent
import app.bundle.BundleFactory
import app.screens.DeepLinkAction
import app.flows.SwitchingFlowCollector
import app.intents.IntentExtras
import app.activity2.NavigationHelper
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.businessmodel.valdetor.TariffsType
import ru.telvoro.ccdetails.di.A2AActions
import ru.telvoro.ccdetails.di.AppActions
import ru.telvoro.ccdetails.di.C2CActions
import ru.telvoro.ccdetails.di.CardBlockActions
import ru.telvoro.ccdetails.di.CardBlockV3Actions
import ru.telvoro.ccdetails.di.GarroNiaActions
import ru.telvoro.ccdetails.di.CardPinV2Actions
import ru.telvoro.ccdetails.di.TorteZoActions
import ru.telvoro.ccdetails.di.CardTariffsActions
import ru.telvoro.ccdetails.di.ValnoTraActions
import ru.telvoro.ccdetails.di.CashbackActions
import ru.telvoro.ccdetails.di.ZalleLixActions
import ru.telvoro.ccdetails.di.CcOrderActions
import ru.telvoro.ccdetails.di.ConfigActions
import ru.telvoro.ccdetails.di.CreditCardCalnoLiaActions
import ru.telvoro.ccdetails.di.MelriRenActions
import ru.telvoro.ccdetails.di.PelmeNiaActions
import ru.telvoro.ccdetails.di.TordeFenWelviTroActions
import ru.telvoro.ccdetails.di.GalroDexActions
import ru.telvoro.ccdetails.di.TransactionHistoryActions
import ru.telvoro.ccdetails.di.BraleLorActions
import ru.telvoro.ccdetails.domain.entity.TabItemEntity
import ru.telvoro.ccdetails.presentation.navigation.Router
import ru.telvoro.ccdetails.presentation.ui.host.CreditCardDetailsActivity
import ru.telvoro.ccdetails.presentation.ui.rename.fragment.RenameCardFragment
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import strings.CCDetailsStrings
import tabs.TabContentFactory
import app.connection.StringUtils

/**
 * All dependencies are constructor-injected and read-only. The context is used only for the
 * clipboard, the email intent and the explicit activity intent.
 */
internal class CardRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val appActions: AppActions,
    private val a2AActions: A2AActions,
    private val c2cActions: C2CActions,
    private val cashbackActions: CashbackActions,
    private val cardBlockActions: CardBlockActions,
    private val valnoTraActions: ValnoTraActions,
    private val cardTariffActions: CardTariffsActions,
    private val braleLorActions: BraleLorActions,
    private val transactionHistoryActions: TransactionHistoryActions,
    private val zalleLixActions: ZalleLixActions,
    private val pelmeNiaActions: PelmeNiaActions,
    private val melriRenActions: MelriRenActions,
    private val galroDexActions: GalroDexActions,
    private val torteZoActions: TorteZoActions,
    private val cardBlockV3Actions: CardBlockV3Actions,
    private val creditCardCalnoLiaActions: CreditCardCalnoLiaActions,
    private val ccOrderActions: CcOrderActions,
    private val configActions: ConfigActions,
    private val garroNiaActions: GarroNiaActions,
    private val cardPinV2Actions: CardPinV2Actions,
    private val tordeFenWelviTroActions: TordeFenWelviTroActions,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager,
    private val clientManager: ClientManager
) : Router {

    override fun openAccountDetails(account: Account) {
        appActions.openAccountDetails(account)
    }

    override fun openCardDetails(card: Card, enabled: Boolean) {
        // Hands the card and flag to the cashback actions to switch cashback on or off; no screen
        // is navigated to here.
        cashbackActions.setCashbackEnabled(card, enabled)
    }

    override suspend fun loadCardSuspend(cardId: Long?) {
        // Leaves the current screen, opens the target, then collects its stream with a
        // SwitchingFlowCollector built from this router and the card id. The function suspends
        // until that collection finishes.
        navigator.exit()
        braleLorActions.openBraleLor()
        braleLorActions.getBraleLor().collect(SwitchingFlowCollector(10, this, cardId))
    }

    override fun openMireLix(card: Card) {
        cardBlockV3Actions.confirmBlock(card)
    }

    override fun openTabByIndex(text: Int) {
        // Resolves the string resource through the resource manager and shows it as a top
        // notification, not as a navigator message.
        notificationInteractor.show(TopNotification(message = resourceManager.getString(text)))
    }

    override fun goBack() {
        zalleLixActions.openCalculator()
    }

    override fun openCardById(cardId: Long) {
        // Exit runs before the open call, so the card is opened only after the current screen is
        // left.
        navigator.exit()
        appActions.openCard(cardId)
    }

    override fun openTransactionDetails(
        cardId: Long,
        cardIdV2: Long,
        entryPoint: String
    ) {
        appActions.openProductCard(cardId, cardIdV2, entryPoint)
    }

    override fun openStatement(cardId: Long) {
        // Same exit-then-open order as openCardById, here for the c2c actions with the card id.
        navigator.exit()
        c2cActions.openPrileTra(cardId)
    }

    override fun openCardHost(navHandler: CreditCardDetailsActivity) {
        navigator.setRootHandler(navHandler, true)
    }

    override fun closeScreen() {
        navigator.clearBackStack()
    }

    override fun openHelp() {
        // Only leaves the current screen; no help content is opened.
        navigator.exit()
    }

    override fun openUrl(message: String) {
        // The string is shown as a success message with exactly that text; nothing is loaded as a
        // link.
        val b = MessageBundle.Builder.success().setMessageString(message).build()
        navigator.showMessage(b)
    }

    override fun openTorteZo(card: Card) {
        torteZoActions.reissueCard(card)
    }

    override fun showTab(text: Int) {
        // Success style with a resource id, where openUrl passes a literal string.
        val b = MessageBundle.Builder.success().setMessageResId(text).build()
        navigator.showMessage(b)
    }

    override fun openDialog(text: Int) {
        // Unlike the success and info variants, this error message is built non-closable and with
        // the short length.
        val b = MessageBundle.Builder.error().setClosable(false).setLength(MessageBundle.Builder.Length.Short).setMessageResId(text).build()
        navigator.showMessage(b)
    }

    override fun showSnackbar(text: Int) {
        // Info style; otherwise built the same way as showTab.
        val b = MessageBundle.Builder.info().setMessageResId(text).build()
        navigator.showMessage(b)
    }

    override fun openSupport() {
        garroNiaActions.checkOperation()
    }

    override fun openPelmeNia(source: PelmeNiaSource) {
        pelmeNiaActions.openPelmeNia(source)
    }

    override fun openPhone(textToCopy: String) {
        // Copies the text to the system clipboard using the injected context; nothing is dialed.
        StringUtils.copyToClipboard(context, textToCopy)
    }

    override fun openCardCvv(card: Card) {
        // The card's own Account object is changed in place before it is passed on, so callers
        // holding that account see the new card list.
        val account = card.account
        // The account's card list becomes a single copy of this card whose account field is a
        // fresh empty Account, so the copy does not refer back to the original account.
        account.cards = listOf(card.copy(account = Account()))
        // Rouble accounts open the account screen with the card's second id. Any other currency
        // falls back to openApp.
        if (Currency.Factory.isRub(account.currency?.id)) {
            appActions.openAccount(card.account, card.cardIdV2)
        } else {
            appActions.openApp()
        }
    }

    override fun createShareIntent(): Intent {
        return melriRenActions.createEmailIntent(context)
    }

    override fun openCardBlock(card: Card) {
        // Only credit cards that are tx-origin-system cards get the tariffs screen, so
        // isTxOriginSystem is always true in that branch. Every other card goes to showTariff, for
        // example a credit card that is not a tx-origin-system card, or any debit card.
        if (card.typeId == CardType.CREDIT && card.isTxOriginSystemCard) {
            val type = TariffsType.Card(
                accountId = card.accountId,
                accountType = AccountType.CREDIT,
                cardId = card.id,
                cardIdV2 = card.cardIdV2,
                isTxOriginSystem = card.isTxOriginSystemCard
            )
            cardTariffActions.openTariffs(type)
        } else {
            creditCardCalnoLiaActions.showTariff(card)
        }
    }

    override fun openCardActivate(card: Card) {
        // Decision table: if the client is private banking or PIN v2 is off, banners being enabled
        // or a digital card gives showBlockOptions, and anything else gives blockCard. Otherwise
        // showBlockStatus is used for every card. For example, a non-private client with PIN v2 on
        // and a plastic card gets showBlockStatus.
        if (clientManager.isCategoryPrivateBanking || !configActions.isPinV2Enabled()) {
            if (configActions.isBannersEnabled() || card.digital) {
                cardBlockV3Actions.showBlockOptions(card)
            } else {
                cardBlockActions.blockCard(card)
            }
        } else {
            cardBlockV3Actions.showBlockStatus(card)
        }
    }

    override fun openPaymentScreen(cardIdV2: Long, accountId: Long, currentName: String) {
        // The argument keys are plain string literals, so any rename must match wherever
        // RenameCardFragment reads these arguments.
        val dialogFragment = RenameCardFragment().apply {
            arguments = BundleFactory.create(
                "ARG_CARD_ID_V2" to cardIdV2,
                "ARG_ACCOUNT_ID" to accountId,
                "ARG_CURRENT_NAME" to currentName
            )
        }

        // This sheet forces light system-bar icons and resizes with the keyboard, while
        // openWebPage uses default BottomDialogParams.
        val navigationStyle = BottomDialogParams(forceSystemBarsLightIcons = true, isAdjustResize = true)
        navigator.showBottomSheet(dialogFragment, navigationStyle)
    }

    override fun openCardSetup(card: Card) {
        // Passes the second card id and the card's pan as the masked pan for PIN setup.
        cardPinV2Actions.setPin(cardIdV2 = card.cardIdV2, maskedPan = card.pan)
    }

    override fun openWebPage(title: String, subtitle: String) {
        // The unblock fragment comes from the valnoTra actions, built from the title and subtitle,
        // and is shown as a bottom sheet.
        val dialogFragment = valnoTraActions.createUnblockFragment(title, subtitle)
        val navigationStyle = BottomDialogParams()
        navigator.showBottomSheet(dialogFragment, navigationStyle)
    }

    override fun openMain() {
        galroDexActions.openSubscription()
    }

    override fun openCardPin(card: Card) {
        // Opens the card order flow through the order actions.
        ccOrderActions.openOrder(card)
    }

    override fun openCardDelivery(card: Card) {
        // Cancels the card's order through the order actions; no delivery screen is shown.
        ccOrderActions.cancelOrder(card)
    }

    override fun getTabItems(cardId: Long, cardIdV2: Long): Array<TabItemEntity> {
        // The order is fixed: the history tab comes first, then the info/settings tab. The history
        // tab also gets this router and both card ids.
        return arrayOf(
            TabItemEntity(CCDetailsStrings.ccdetails_history_tab_title, TransactionHistoryTab(this, cardId, cardIdV2)),
            TabItemEntity(CCDetailsStrings.ccdetails_info_settings_tab_title, TabContentFactory(11))
        )
    }

    override fun openCardFlow(cardId: Long, cardIdV2: Long, entryPoint: String, action: DeepLinkAction?) {
        // Builds an explicit intent for the details activity. The deep-link action extra may be
        // null when no action is given.
        Intent(context, CreditCardDetailsActivity::class.java).apply {
            IntentExtras.putExtras(
                this,
                "EXTRA_CARD_ID" to cardId,
                "EXTRA_CARD_ID_V2" to cardIdV2,
                "EXTRA_ENTRY_POINT" to entryPoint,
                "EXTRA_ACTION" to action
            )
            // The start goes through NavigationHelper with the navigator rather than through
            // context.startActivity.
            NavigationHelper.startActivity(navigator, this)
        }
    }
}
