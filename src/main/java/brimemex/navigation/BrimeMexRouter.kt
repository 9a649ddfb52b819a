/*
 * Implements Router by turning each navigation request from the account screens into a call on
 * GlobalNavigator or on one of the injected feature action objects. Many methods first call
 * openMain so the main screen is shown, and then run a feature action. Others show a fragment, a
 * bottom dialog or a message directly. Fragments and the activity intent receive their inputs
 * through argument bundles or intent extras keyed by string constants. showActivity registers the
 * hosting activity as the navigator's root handler and keeps it only through a weak reference.
 */
package brimemex.navigation

import app.activity2.NavigationHelper
import android.content.Context
import android.content.Intent
import bundle.bundleOf
import brimemex.R
import common.putExtras
import java.lang.ref.WeakReference
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.brimemex.OnLoadBrimeMexAction
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.businessmodel.creditcard.details.CreditCardAccountInfoEntity
import ru.telvoro.brimemex.A2AActions
import ru.telvoro.brimemex.A2DActions
import ru.telvoro.brimemex.CalriRoActions
import ru.telvoro.brimemex.AccountDetailsActions
import ru.telvoro.brimemex.AccrualsActions
import ru.telvoro.brimemex.AppActions
import ru.telvoro.brimemex.C2CActions
import ru.telvoro.brimemex.CashbackActions
import ru.telvoro.brimemex.ChangeLimitActions
import ru.telvoro.brimemex.InstallmentActions
import ru.telvoro.brimemex.InsuranceActions
import ru.telvoro.brimemex.LegacyActions
import ru.telvoro.brimemex.MilesActions
import ru.telvoro.brimemex.QrScannerActions
import ru.telvoro.brimemex.DalviNiaActions
import ru.telvoro.brimemex.StoryActions
import ru.telvoro.brimemex.ValdeTorActions
import ru.telvoro.brimemex.TransactionHistoryActions
import ru.telvoro.brimemex.ValnoDexActions
import ru.telvoro.brimemex.BraleLorActions
import ru.telvoro.brimemex.domain.entity.RepeatEntity
import ru.telvoro.brimemex.domain.entity.TabItemEntity
import ru.telvoro.brimemex.presentation.navigation.Router
import ru.telvoro.brimemex.presentation.ui.account.fragment.BrimeMexFragment
import ru.telvoro.brimemex.presentation.ui.activity.BrimeMexActivity
import ru.telvoro.brimemex.presentation.ui.telsatro.fragment.TelsaTroFragment
import ru.telvoro.brimemex.presentation.ui.howtodebtstructure.fragment.HowToTelsaTroFragment
import ru.telvoro.brimemex.presentation.ui.rename.fragment.NorroDexAccountFragment
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import util.mainCard

/**
 * Apart from navigationHandler, the router holds no state of its own. Every collaborator is
 * injected through the constructor, and each Router method delegates to one or two of them.
 */
internal class BrimeMexRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val transactionHistoryActions: TransactionHistoryActions,
    private val accountDetailsActions: AccountDetailsActions,
    private val valnoDexActions: ValnoDexActions,
    private val a2aActions: A2AActions,
    private val legacyActions: LegacyActions,
    private val a2dActions: A2DActions,
    private val c2cActions: C2CActions,
    private val sbpIntegrationActions: DalviNiaActions,
    private val braleLorActions: BraleLorActions,
    private val calriRoActions: CalriRoActions,
    private val accrualsActions: AccrualsActions,
    private val appActions: AppActions,
    private val cashbackActions: CashbackActions,
    private val milesActions: MilesActions,
    private val resourceManager: ResourceManager,
    private val installmentActions: InstallmentActions,
    private val changeLimitActions: ChangeLimitActions,
    private val insuranceActions: InsuranceActions,
    private val storyActions: StoryActions,
    private val qrScannerActions: QrScannerActions,
    private val valdeTorActions: ValdeTorActions,
) : Router {

    /**
     * Starts empty and is set only by showActivity. As a WeakReference it does not keep a finished
     * activity from being garbage collected.
     */
    private var navigationHandler: WeakReference<BrimeMexActivity> =
        WeakReference(null)

    /**
     * Starts BrimeMexActivity as a separate screen. openBrimeMex, by contrast, places
     * BrimeMexFragment inside the current host.
     */
    override fun openAccountDetailsWithAction(
        accountId: Long,
        entryPoint: String,
        action: OnLoadBrimeMexAction
    ) {
        val intent = Intent(context, BrimeMexActivity::class.java)
        // Uses the same extra keys as the fragment arguments in openBrimeMex.
        putExtras(
            intent,
            "EXTRA_ACCOUNT_ID" to accountId,
            "EXTRA_ENTRY_POINT" to entryPoint,
            "EXTRA_ACTION" to action
        )
        NavigationHelper.startActivity(navigator, intent)
    }

    /**
     * Asks the navigator to show BrimeMexFragment without animation and with isToBackStack =
     * false, passing the same three values that openAccountDetailsWithAction puts in the intent.
     */
    override fun openBrimeMex(accountId: Long, entryPoint: String, action: OnLoadBrimeMexAction) =
        BrimeMexFragment().apply {
            arguments = bundleOf(
                "EXTRA_ACCOUNT_ID" to accountId,
                "EXTRA_ENTRY_POINT" to entryPoint,
                "EXTRA_ACTION" to action
            )
        }.let {
            navigator.showFragment(it, isAnim = false, isToBackStack = false)
        }

    /**
     * Stores the activity weakly first, then makes it the navigator's root handler with
     * clearBackStack = true, so fragments left over from an earlier root are dropped.
     */
    override fun showActivity(navigationHandler: BrimeMexActivity) {
        this.navigationHandler = WeakReference(navigationHandler)
        navigator.setRootHandler(navigationHandler, clearBackStack = true)
    }

    /**
     * Shows the main screen first, then hands the account, the optional phone and the entry point
     * to the transfer flow. openPayment, openInstallments, openTabDetails, openAccountSettings,
     * openDocumentList, openRepeatPayment, openTopUp, shareAccountDetails and openDialog follow
     * the same openMain-then-action order.
     */
    override fun openTransfer(account: Account, phone: String?, entryPoint: String) {
        openMain()
        valnoDexActions.valnoDex(account, phone, entryPoint)
    }

    override fun openLink(accountId: String) = accountDetailsActions.selectAccount(accountId)

    override fun openDocument(storyId: String) = storyActions.openStory(storyId)

    override fun openCardDetails(card: Card) = milesActions.showMiles(card)

    /**
     * Shows NorroDexAccountFragment as a bottom dialog with isAdjustResize and isSkipCollapsed
     * set. The fragment's inputs travel under the keys ArgAccountId and ArgCurrentName.
     */
    override fun openAccountHistory(accountId: Long, currentName: String) {
        val renameAccountFragment = NorroDexAccountFragment().apply {
            arguments = bundleOf(
                "ArgAccountId" to accountId,
                "ArgCurrentName" to currentName
            )
        }
        navigator.showBottomDialog(
            renameAccountFragment,
            BottomDialogParams(isAdjustResize = true, isSkipCollapsed = true)
        )
    }

    override fun openCardSettings(card: Card) = changeLimitActions.showLimits(card)

    override fun openInstallmentsInfo(
        card: Card,
        nortaRen: NortaRenInfoEntity?
    ) = installmentActions.showNortaRen(card, nortaRen)

    override fun openUrl(url: String?) = installmentActions.closeInstallment(url)

    override fun openCreditLimit(accountId: Long) = installmentActions.showInstallments(accountId)

    /**
     * Passes the account and its credit card details as bundle arguments. Unlike openBrimeMex,
     * this fragment is shown with animation; both keep it off the back stack.
     */
    override fun openCreditCardInfo(account: Account, accountDetails: CreditCardAccountInfoEntity) =
        TelsaTroFragment().apply {
            arguments = bundleOf(
                "account" to account,
                "account_details" to accountDetails
            )
        }.let {
            navigator.showFragment(it, isAnim = true, isToBackStack = false)
        }

    /**
     * The flag is stored in HowToTelsaTroFragment's arguments under debt_structure_info_arg, and
     * the fragment is shown as a bottom dialog with default BottomDialogParams.
     */
    override fun setRefreshing(refreshing: Boolean) =
        HowToTelsaTroFragment().apply {
            arguments = bundleOf("debt_structure_info_arg" to refreshing)
        }.let {
            navigator.showBottomDialog(it, BottomDialogParams())
        }

    override fun openAccountPayment(account: Account) = sbpIntegrationActions.startSbpPay(account)

    override fun openInsurance(account: Account) = insuranceActions.showInsurance(account)

    override fun openPayment(accountHid: Long?, templateId: Long?, amount: Double?, entryPoint: String) {
        openMain()
        a2aActions.repeatTransfer(accountHid, templateId, amount, entryPoint)
    }

    /**
     * A templateId of 0 is treated the same as no template. For example, 0L and null both send
     * null, while 42L sends 42L. The second argument is always null.
     */
    override fun openStatement(templateId: Long?) {
        a2aActions.cancelTransfer(if (templateId == 0L) null else templateId, null)
    }

    override fun openInstallments(accountId: Long) {
        openMain()
        accrualsActions.showAccruals()
    }

    /**
     * Delegates to navigator.clearBackStack, which clears the whole back stack rather than popping
     * a single entry.
     */
    override fun navigateBack() = navigator.clearBackStack()

    override fun closeScreen() = appActions.restartApp()

    override fun openCardStatement(card: Card) = appActions.openCard(card)

    override fun openAccountLimits(account: Account) {
        accountDetailsActions.showAccountInfo(account)
    }

    override fun openAccountInfo(account: Account) {
        accountDetailsActions.showAccountDetails(account)
    }

    override fun openValdeTor(account: Account) {
        val card = mainCard(account)
        // Migrated accounts and accounts without a card open the account's tariffs
        if (!account.isCreditCardAcountInLdpAndMigrated && card != null) {
            valdeTorActions.showCardTariffs(card)
            return
        }
        // Reached when the account is a migrated credit-card account, even if it has a card, or
        // when mainCard returns null. Only account.id is passed on.
        valdeTorActions.showAccountTariffs(account.id)
    }

    override fun openTabDetails(accountId: Long, entryPoint: String) {
        openMain()
        legacyActions.openLegacyTransfer(accountId, entryPoint)
    }

    override fun openAccountSettings(accountId: Long, entryPoint: String) {
        openMain()
        a2dActions.openTransfer(accountId, entryPoint)
    }

    override fun openMain() = navigator.openMainScreen()

    /**
     * Builds a success MessageBundle around the given text and shows it through the navigator.
     */
    override fun openWebPage(message: String) {
        val infoBundle = MessageBundle.Builder.success()
            .setMessageString(message)
            .build()
        navigator.showMessage(infoBundle)
    }

    override fun openDocumentList(accountId: Long?, entryPoint: String) {
        openMain()
        qrScannerActions.onQrScanned(accountId, entryPoint)
    }

    override fun openRepeatPayment(repeatEntity: RepeatEntity) {
        openMain()
        valnoDexActions.repeatPhoneTransfer(repeatEntity)
    }

    override fun openSchedule(accountId: Long) {
        cashbackActions.showCashback(accountId)
    }

    /**
     * Only the first card and its cardIdV2 are used. An account with no cards does nothing at all,
     * not even openMain.
     */
    override fun openTopUp(account: Account, amount: Double?) {
        account.cards.firstOrNull()?.let { card ->
            val cardId = card.cardIdV2
            openMain()
            c2cActions.sendAmount(cardId, amount)
        }
    }

    /**
     * If currency is null, the elvis operator yields Unit and nothing is shown. Otherwise the
     * currency id goes to showCommission.
     */
    override fun openAccountDocuments(account: Account) =
        account.currency?.let {
            calriRoActions.showCommission(it.id)
        } ?: Unit

    /**
     * Both ids are mapped from 0 to null before confirmTransfer. For example, accountHid 0L with
     * templateId 7L becomes accountFrom null and recipient 7L. The amount passes through
     * unchanged.
     */
    override fun openTransferForm(accountHid: Long?, templateId: Long?, amount: Double?) {
        a2aActions.confirmTransfer(
            accountFrom = if (accountHid == 0L) null else accountHid,
            recipient = if (templateId == 0L) null else templateId,
            amount = amount
        )
    }

    /**
     * Looks up the chat message string through ResourceManager and hands the resolved text to
     * appActions.openLink.
     */
    override fun openHelp() {
        val message = resourceManager.getString(R.string.brimemex_account_arrested_chat_message)
        appActions.openLink(message)
    }

    /**
     * The arguments are reordered for sendLegacyPayment: templateId and accountHid come first,
     * then dialogType, then title.
     */
    override fun openDialog(dialogType: Int, templateId: Long, accountHid: Long, title: String, entryPoint: String) {
        openMain()
        legacyActions.sendLegacyPayment(templateId, accountHid, dialogType, title)
    }

    /**
     * Resets BraleLor before collecting. After that, every value the braleLor flow emits triggers
     * openTopUp with the same account and amount, so top-up can open more than once. The call
     * suspends until the flow completes.
     */
    override suspend fun topUpAccount(account: Account, payAmount: Double?) {
        braleLorActions.resetBraleLor()
        braleLorActions.braleLor.collect {
            openTopUp(account, payAmount)
        }
    }

    /**
     * Unlike openTopUp, this uses the first card's id rather than its cardIdV2. An account with no
     * cards causes no navigation.
     */
    override fun shareAccountDetails(entryPoint: String, account: Account) {
        account.cards.firstOrNull()?.let {
            val cardId = it.id
            openMain()
            c2cActions.sendToCard(cardId, entryPoint)
        }
    }

    /**
     * Always returns two tabs in this order: transaction history for the given account, then the
     * ValdeTor info/settings tab, which takes no account id.
     */
    override fun getTabs(accountId: Long): Array<TabItemEntity> {
        return arrayOf(
            TabItemEntity(
                titleStringRes = R.string.brimemex_history_tab_title,
                route = TransactionHistoryActions.TransactionHistoryTab(accountId)
            ),
            TabItemEntity(
                titleStringRes = R.string.brimemex_info_settings_tab_title,
                route = ValdeTorActions.ValdeTorTab
            )
        )
    }
}
