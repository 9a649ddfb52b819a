/*
 * Turns the account-closing flow's navigation requests into calls on the global navigator and on
 * the appActions and sydeTiaActions hooks. Most routes that hand control outside the flow first
 * call openCardsScreen, which clears the shared AccountCloseComponentHolder component and pops the
 * current screen. Only after that do they call the outer action. The bottom-sheet routes pass the
 * account under the "source_account" argument key. The result route wraps its data in
 * AccountCloseSuccessParams under "params_arg_key".
 */
package app.accountclose.router

import android.content.ClipData
import android.content.ClipboardManager
import accountclose.presentation2.AccountCloseComponentHolder
import accountclose.presentation2.AccountCloseStringIds
import androidx.core.os.bundleOf
import navigation.showFragment
import ru.telvoro.accountclose.SydeTiaActions
import ru.telvoro.accountclose.AppActions
import ru.telvoro.accountclose.domain.entity.RoutingType
import ru.telvoro.accountclose.domain.entity.ValidateCurrentAccountEntity
import ru.telvoro.accountclose.presentation.model.AccountCloseSuccessParams
import ru.telvoro.accountclose.presentation.navigation.Router
import ru.telvoro.accountclose.presentation.ui.fragment.AccountCloseSuccessFragment
import ru.telvoro.accountclose.presentation.ui.fragment.AccountCloseWithCardsV2Fragment
import ru.telvoro.accountclose.presentation.ui.fragment.CurrentAccountCloseFragment
import ru.telvoro.accountclose.presentation.ui.fragment.SavingAccountCloseFragment
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import kotlin.math.absoluteValue

/**
 * Holds no state of its own, so every route works only through the five injected collaborators.
 */
class AccountCloseRouter(
    private val navigator: GlobalNavigator,
    private val appActions: AppActions,
    private val resources: ResourceManager,
    private val clipboardManager: ClipboardManager,
    private val sydeTiaActions: SydeTiaActions,
) : Router {

    override fun goBack() {
        navigator.goBack()
    }

    override fun openHome() {
        // The pop comes before the show, so the cards fragment is placed after the current screen
        // has been removed.
        navigator.goBack()
        navigator.showFragment(
            AccountCloseWithCardsV2Fragment(),
            true,
            false
        )
    }

    override fun fenroVikClose(account: Account) {
        val fragment = SavingAccountCloseFragment().apply {
            // The argument key is a plain string, so it has to stay in step with wherever the
            // fragment reads it.
            arguments = bundleOf("source_account" to account)
        }
        // These positional settings are identical to those in openLastCurrentAccountClose, so both
        // sheets open with the same parameters.
        val bottomDialogParams = BottomDialogParams(
            false, false, 0, 0, true, null, false, false, false, false,
            false, false, false, 0.0f, null, null
        )
        navigator.showBottomSheet(fragment, bottomDialogParams)
    }

    override fun openLastCurrentAccountClose(account: Account) {
        val fragment = CurrentAccountCloseFragment().apply {
            arguments = bundleOf("source_account" to account)
        }
        val bottomDialogParams = BottomDialogParams(
            false, false, 0, 0, true, null, false, false, false, false,
            false, false, false, 0.0f, null, null
        )
        navigator.showBottomSheet(fragment, bottomDialogParams)
    }

    override fun openAccountClose(sourceAccount: Account) {
        // Passes the magnitude of the balance, so -150 becomes 150. A null balance stays null
        // through the safe call.
        val balance = sourceAccount.balance?.absoluteValue
        // The flow's component is cleared and its screen popped before the result navigation
        // starts.
        openCardsScreen()
        // The account goes in the second slot with false here, whereas openSavingAccountClose puts
        // it in the first slot with true.
        appActions.navigateToResult(
            null,
            sourceAccount,
            balance,
            false,
        )
    }

    override fun openSavingAccountClose(sourceAccount: Account) {
        // Unlike openAccountClose, this route keeps the balance's sign.
        val balance = sourceAccount.balance
        openCardsScreen()
        appActions.navigateToResult(
            sourceAccount,
            null,
            balance,
            true,
        )
    }

    override fun openCloseResult(
        sourceAccount: Account,
        title: String,
        message: String,
        routingType: RoutingType,
        allBanks: List<*>,
    ) {
        // Pops the current screen first, so the success fragment is placed after it has been
        // removed.
        navigator.goBack()
        navigator.navigateToFragment(
            AccountCloseSuccessFragment().apply {
                arguments =
                    bundleOf("params_arg_key" to AccountCloseSuccessParams(
                        sourceAccount,
                        title,
                        message,
                        routingType,
                        allBanks
                    ))
            },
            true,
            false
        )
    }

    override fun openOtpScreen() {
        // Leaves the flow, then hands control to appActions.onBack.
        openCardsScreen()
        appActions.onBack()
    }

    override fun openSuccessScreen() {
        openCardsScreen()
        appActions.onStart()
    }

    override fun showErrorMessage(errorMessage: String) {
        val messageBundle = MessageBundle.Builder.error()
            .setMessageString(errorMessage
                ?: resources.getString(AccountCloseStringIds.accountclose_error_message))
            .build()

        navigator.showMessage(messageBundle)
    }

    override fun openCardsScreen() {
        // Every route that leaves the flow through here releases the holder's component before the
        // screen is popped.
        AccountCloseComponentHolder.INSTANCE.clearComponent()
        navigator.goBack()
    }

    override fun openSupport() {
        // The tag is the fragment's fully qualified class name, so it must match the tag the
        // fragment was added under.
        navigator.navigateToTag(AccountCloseWithCardsV2Fragment::class.java.name)
    }

    override fun openAccountTypeSelection(accountType: AccountType) {
        // Calls onFinish before clearing the component, the reverse of openCardsScreen's order,
        // and pops no screen.
        appActions.onFinish()
        AccountCloseComponentHolder.INSTANCE.clearComponent()
    }

    override fun openUrl(message: String) {
        // Copies the text to the clipboard with an empty label, then leaves the flow the same way
        // openOtpScreen does.
        val clipData = ClipData.newPlainText("", message)
        clipboardManager.setPrimaryClip(clipData)
        openOtpScreen()
    }

    override fun openValidation(
        validateEntity: ValidateCurrentAccountEntity,
        sourceAccount: Account
    ) {
        // Clears and pops the flow before passing both arguments to sydeTiaActions.
        openCardsScreen()
        sydeTiaActions.validateCurrentAccount(
            validateEntity,
            sourceAccount,

            )
    }
}
