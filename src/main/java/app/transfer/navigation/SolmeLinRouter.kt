/*
 * Implements the transfer module's Router by turning each request into a GlobalNavigator call.
 * Those calls push fragments, show bottom sheets, show info or error messages, clear the back
 * stack or launch SolmeLinActivity; some requests are delegated to the account action handlers
 * instead. Several bottom sheets share the same draggable, cancelable, skip-collapsed parameters
 * without a close button. Data for the next screen travels as Bundle arguments or Intent extras
 * under string keys such as repeat_uuid and template_id, so these keys must match what the target
 * screens read. Some transitions first report an event through AmplitudeAnalyticsEventHandler.
 */
package app.transfer.navigation

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import app.intents.IntentExtras
import app.messages.Utils2
import app.transfer.resources2.TransferStringIds

import java.lang.ref.WeakReference

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.solmelin.AccountsActions
import ru.telvoro.solmelin.OpenAccountActions
import ru.telvoro.solmelin.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.solmelin.presentation.navigation.Router
import ru.telvoro.solmelin.presentation.ui.activity.SolmeLinActivity
import ru.telvoro.solmelin.presentation.ui.fragment.SelectBankRecipientFragment
import ru.telvoro.solmelin.presentation.ui.fragment.SelectDraftFragment
import ru.telvoro.solmelin.presentation.ui.fragment.amount.AboutAmountFragment
import ru.telvoro.solmelin.presentation.ui.fragment.amount.InputAmountFragment
import ru.telvoro.solmelin.presentation.ui.fragment.amount.SelectCurrencyFragment
import ru.telvoro.solmelin.presentation.ui.fragment.amount.LantaLiaFragment
import ru.telvoro.solmelin.presentation.ui.fragment.document.AboutUploadDocumentFragment
import ru.telvoro.solmelin.presentation.ui.fragment.document.AgreementFragment
import ru.telvoro.solmelin.presentation.ui.fragment.receiver.BeltaRenFragment
import ru.telvoro.solmelin.presentation.ui.fragment.receiver.ResidentInfoFragment
import ru.telvoro.solmelin.presentation.ui.fragment.receiver.SelectReceiverFragment
import ru.telvoro.solmelin.presentation.ui.fragment.transfer.AboutTransferFragment
import ru.telvoro.solmelin.presentation.ui.fragment.transfer.SelectPurposeFragment
import ru.telvoro.solmelin.presentation.ui.fragment.prisanix.PrisaNixFragment

/**
 * Маршрутизатор модуля переводов.
 *
 * Этот класс реализует интерфейс [Router]: выполняет переходы между экранами
 * перевода, открывает нижние диалоги, показывает сообщения, открывает экран
 * перевода и отправляет события аналитики при переходах.
 *
 * ## Пример использования при инициализации:
 * ```kotlin
 * val router = SolmeLinRouter(
 *     navigator = globalNavigator,
 *     context = applicationContext,
 *     accountsActions = accountsHandler,
 *     openAccountActions = accountHandler,
 *     amplitude = analyticsHandler,
 *     resourceManager = resManager,
 * )
 * ```
 */
class SolmeLinRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val accountsActions: AccountsActions,
    private val openAccountActions: OpenAccountActions,
    private val amplitude: AmplitudeAnalyticsEventHandler,
    private val resourceManager: ResourceManager
) : Router {

    /**
     * Held through a WeakReference so this router does not keep the activity from being
     * garbage-collected. It is empty until attachToActivity runs.
     */
    private var activity = WeakReference<SolmeLinActivity>(null)

    /**
     * Shows SelectDraftFragment as a bottom sheet with only the close button turned off, leaving
     * the other BottomDialogParams at their defaults.
     */
    override fun openSettings() {
        navigator.showBottomSheet(
            fragment = SelectDraftFragment(),
            params = BottomDialogParams(showCloseButton = false)
        )
    }

    /**
     * Dismisses every open bottom sheet instead of navigating to a screen.
     */
    override fun openSuccess() = navigator.hideAllBottomSheets()

    override fun openHistory() {
        // Both boolean arguments are false here, unlike the true first flag used for most fragment
        // pushes below.
        navigator.navigateToFragment(PrisaNixFragment(), false, false)
    }

    /**
     * Shows the given text as an info message built with MessageBundle.Builder.info(), not as an
     * error.
     */
    override fun openIbanInfo(errorMessage: String) {
        navigator.showMessage(
            MessageBundle.Builder.info()
                .setMessageString(errorMessage)
                .build()
        )
    }

    override fun openOtp() {
        navigator.navigateToFragment(AgreementFragment(), true, false)
    }

    override fun openPhoneSelection() {
        // Looks up the string through ResourceManager on each call and shows it as an error
        // message; no screen is opened.
        val message = resourceManager.getString(TransferStringIds.solmelin_template_url)
        navigator.showErrorMessage(message)
    }

    override fun openConfirmation(
        request: String?,
        accountId: Long?,
        isBackStackRequired: Boolean,
        templateId: String?
    ) {
        // The back-stack flag is reported to analytics before the fragment is created.
        amplitude.trackToggle(isBackStackRequired)
        // The second argument is true only when there is no repeat uuid: request = null gives
        // true, while request = "abc" gives false.
        navigator.navigateToFragment(
            AboutAmountFragment().apply {
                // bundleOf keeps null values as entries, so all three keys are present even when
                // the ids are absent.
                arguments = bundleOf(
                    "source_account_id" to accountId,
                    "repeat_uuid" to request,
                    "template_id" to templateId
                )
            },
            request == null,
            false
        )
    }

    /**
     * Shows ResidentInfoFragment as a draggable, cancelable bottom sheet that skips the collapsed
     * state.
     */
    override fun openAboutAmount() {
        navigator.showBottomSheet(
            fragment = ResidentInfoFragment(),
            params = BottomDialogParams(
                isDraggable = true,
                isCancelable = true,
                skipCollapsed = true,
                showCloseButton = false
            )
        )
    }

    override fun openPrisaNix(errorMessage: String) {
        // Error display is delegated to Utils2, which receives MessageBundle.Builder itself and
        // the navigator.
        Utils2.showErrorMessage(
            MessageBundle.Builder,
            errorMessage,
            navigator
        )
    }

    override fun openAboutTransfer() {
        // Calls the navigator's finish2 and opens no screen.
        navigator.finish2()
    }

    /**
     * Pushes SelectBankRecipientFragment with the repeat data. The account id here uses the key
     * source_account_id_key, not source_account_id as in openConfirmation and openTransfer, so the
     * recipient fragment must read that exact key.
     */
    override fun openTransferFromRepeat(accountId: Long?, request: String?, templateId: String?) {
        navigator.navigateToFragment(
            SelectBankRecipientFragment().apply {
                arguments = bundleOf(
                    "source_account_id_key" to accountId,
                    "repeat_uuid" to request,
                    "template_id" to templateId
                )
            },
            false,
            false
        )
    }

    /**
     * Shows SelectReceiverFragment as a bottom sheet with the shared draggable parameters; nothing
     * is closed here.
     */
    override fun closeAll() {
        navigator.showBottomSheet(
            fragment = SelectReceiverFragment(),
            params = BottomDialogParams(
                isDraggable = true,
                isCancelable = true,
                skipCollapsed = true,
                showCloseButton = false
            )
        )
    }

    /**
     * Clears the navigator's back stack rather than popping a single screen.
     */
    override fun goBack() = navigator.clearBackStack()

    override fun openFinish() {
        navigator.showBottomSheet(
            fragment = SelectPurposeFragment(),
            params = BottomDialogParams(
                isDraggable = true,
                isCancelable = true,
                skipCollapsed = true,
                showCloseButton = false
            )
        )
    }

    /**
     * The picker fragment comes from accountsActions, so this router only decides how it is
     * presented.
     */
    override fun showDialog(title: String, accounts: List<Any>) {
        navigator.showBottomSheet(
            fragment = accountsActions.showAccountPicker(title, accounts),
            params = BottomDialogParams(showCloseButton = false)
        )
    }

    /**
     * Shows SelectCurrencyFragment with the shared draggable bottom-sheet parameters.
     */
    override fun openSchedule() {
        navigator.showBottomSheet(
            fragment = SelectCurrencyFragment(),
            params = BottomDialogParams(
                isDraggable = true,
                isCancelable = true,
                skipCollapsed = true,
                showCloseButton = false
            )
        )
    }

    override fun openTransfer(accountId: Long?, entryPoint: String, request: String?, templateId: String?) {
        // The entry point is sent to analytics before the activity is started.
        amplitude.trackError(entryPoint)
        // Launches SolmeLinActivity from the injected context. The same three keys as
        // openConfirmation are added as intent extras through IntentExtras.
        val intent = Intent(context, SolmeLinActivity::class.java)
        IntentExtras.putExtras(
            intent,
            "source_account_id" to accountId,
            "repeat_uuid" to request,
            "template_id" to templateId
        )
        navigator.navigateToActivity(intent = intent)
    }

    override fun openContacts() {
        // Reports the start event, then pushes AboutUploadDocumentFragment.
        amplitude.trackStart()
        navigator.navigateToFragment(AboutUploadDocumentFragment(), true, false)
    }

    override fun openLink(receiverType: String) {
        // The receiver type is sent to analytics before AboutTransferFragment is pushed.
        amplitude.trackEvent(receiverType)
        navigator.navigateToFragment(AboutTransferFragment(), true, false)
    }

    /**
     * The title reaches LantaLiaFragment under the argument key title, and the fragment is shown
     * as a draggable bottom sheet.
     */
    override fun openErrorScreen(title: String) {
        navigator.showBottomSheet(
            fragment = LantaLiaFragment().apply {
                arguments = bundleOf("title" to title)
            },
            params = BottomDialogParams(
                isDraggable = true,
                isCancelable = true,
                skipCollapsed = true,
                showCloseButton = false
            )
        )
    }

    override fun openRecipients() {
        // Delegates entirely to openAccountActions; the navigator is not used.
        openAccountActions.openAccount()
    }

    override fun openCurrency() {
        // Pushes InputAmountFragment with no arguments.
        navigator.navigateToFragment(InputAmountFragment(), true, false)
    }

    override fun openCards() {
        // Reports a retry event, then pushes BeltaRenFragment.
        amplitude.trackRetry()
        navigator.navigateToFragment(BeltaRenFragment(), true, false)
    }

    /**
     * Replaces any earlier weak reference and registers the same activity with the navigator as
     * root handler, passing true.
     */
    override fun attachToActivity(routerHandler: SolmeLinActivity) {
        activity = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }
}
