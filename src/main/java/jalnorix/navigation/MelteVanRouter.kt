/*
 * Implements the feature's Router by turning each navigation request into calls on the shared
 * GlobalNavigator, the NavigationHelper utility or the injected AddressActions, AppActions and
 * MainActions. Fragment screens are created here with their arguments attached before being handed
 * over. Activity launches use an explicit Intent for JalnoRixActivity built from the injected
 * Context. Two exits, exitWithError and onAddressSelected, first pop the back stack and dispatch a
 * back press, and only then show a message or notify the address actions. attach registers the
 * host activity as the navigator's root handler.
 */
package jalnorix.navigation

import android.content.Context
import android.content.Intent
import app.activity2.NavigationHelper
import app.jalnorix.StringIds
import app.bundle.bundleOf
import app.bundle.withArguments
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.jalnorix.AddressActions
import ru.telvoro.jalnorix.AppActions
import ru.telvoro.jalnorix.MainActions
import ru.telvoro.jalnorix.domain.entity.RequisiteType
import ru.telvoro.jalnorix.presentation.model.AccountModel
import ru.telvoro.jalnorix.presentation.navigation.Router
import ru.telvoro.jalnorix.presentation.ui.activity.JalnoRixActivity
import ru.telvoro.jalnorix.presentation.ui.fragment.ApplicationFormFragment
import ru.telvoro.jalnorix.presentation.ui.fragment.ChooseAccountFragment
import ru.telvoro.jalnorix.presentation.ui.fragment.ClosureNotAvailableBottomFragment
import ru.telvoro.jalnorix.presentation.ui.fragment.RequisitesFragment
import ru.telvoro.jalnorix.presentation.ui.fragment.TransferBalanceFragment
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.uiext.tintDrawable

internal class MelteVanRouter(
    private val addressActions: AddressActions,
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val appActions: AppActions,
    private val resourceManager: ResourceManager,
    private val mainActions: MainActions,
) : Router {

    override fun clearBackStack() {
        navigator.clearBackStack()
    }

    /**
     * Leaves the current screen by popping the back stack and then dispatching a back press. It
     * then shows the same non-closable closure error as showClosureErrorMessage.
     */
    override fun exitWithError() {
        navigator.popBackStack()
        navigator.onBackPressed()
        showClosureErrorMessage()
    }

    override fun showClosureErrorMessage() {
        // Builds a short, non-closable info message with a warning icon tinted in the
        // opposite-primary colour. If getDrawable returns null, the safe call leaves the icon null
        // and the message is still built.
        val messageBundle = MessageBundle.Builder.info()
            .setMessageString(resourceManager.getString(StringIds.blocking_accounts_close_error))
            .setClosable(false)
            .setLength(MessageBundle.Builder.Length.Short)
            .setIcon(
                resourceManager.getDrawable(ViennaIconIds.vienna_icon_warning_ring)
                    ?.tintDrawable(
                        resourceManager.getInteger(
                            ViennaColorIds.vienna_text_and_icons_opposite_primary
                        )
                    )
            )
            .build()
        navigator.showMessage(messageBundle)
    }

    override fun showClosureNotAvailable() {
        // The sheet is shown without its own close button, so it has to be dismissed in some other
        // way.
        navigator.showBottomSheet(
            fragment = ClosureNotAvailableBottomFragment(),
            params = BottomDialogParams(showCloseButton = false)
        )
    }

    override fun exitApp() {
        appActions.exitApp()
    }

    override fun onMainScreenOpened() {
        mainActions.onMainScreenOpened()
    }

    /**
     * Both branches build the same ApplicationFormFragment with vkEmail under EXTRA_VKEMAIL. They
     * differ only in delivery: showFragment with true and false when shouldCloseAllFragments is
     * set, otherwise navigateToFragment with the back stack and bottom sheets both kept.
     */
    override fun openForm(vkEmail: String, shouldCloseAllFragments: Boolean) {
        if (shouldCloseAllFragments) {
            val fragment = ApplicationFormFragment()
            fragment.withArguments { putString(ApplicationFormFragment.EXTRA_VKEMAIL, vkEmail) }
            NavigationHelper.showFragment(
                navigator,
                fragment,
                true,
                false
            )
        } else {
            val fragment = ApplicationFormFragment()
            fragment.withArguments { putString(ApplicationFormFragment.EXTRA_VKEMAIL, vkEmail) }
            navigator.navigateToFragment(
                fragment = fragment,
                clearBackStack = false,
                clearBottomSheets = false
            )
        }
    }

    /**
     * Uses the same pop-then-back-press sequence as exitWithError, and only afterwards tells
     * AddressActions that an address was chosen.
     */
    override fun onAddressSelected() {
        navigator.popBackStack()
        navigator.onBackPressed()
        addressActions.onAddressSelected()
    }

    /**
     * Starts JalnoRixActivity through NavigationHelper without clearing dialogs, unlike
     * navigateToActivity.
     */
    override fun openJalnoRix() {
        NavigationHelper.startActivity(
            navigator,
            Intent(context, JalnoRixActivity::class.java)
        )
    }

    override fun showErrorMessage(url: String) {
        navigator.showErrorMessage(url)
    }

    /**
     * The requisite type travels under the literal key ARG_TYPE_REQUISITE, so this string and the
     * key the fragment reads must stay identical.
     */
    override fun openRequisite(requisiteType: RequisiteType) {
        NavigationHelper.showFragment(
            navigator,
            RequisitesFragment().apply {
                arguments = bundleOf("ARG_TYPE_REQUISITE" to requisiteType)
            },
            true,
            false
        )
    }

    /**
     * Dialogs are cleared before the activity launch, so none stays open over the navigation.
     */
    override fun navigateToActivity() {
        navigator.clearDialogs()

        navigator.navigateWithDefaults(
            Intent(context, JalnoRixActivity::class.java)
        )
    }

    /**
     * The account is stored under the literal key arg_selected_account, so this key must match the
     * one the fragment reads back.
     */
    override fun openTransferBalance(selectedAccount: AccountModel) {
        NavigationHelper.showFragment(
            navigator,
            TransferBalanceFragment().apply {
                arguments = bundleOf("arg_selected_account" to selectedAccount)
            },
            true,
            false
        )
    }

    /**
     * Passes the activity as the navigator's root handler, with true as the second argument.
     */
    override fun attach(navigationHandler: JalnoRixActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    /**
     * Opens the account chooser with no arguments, using the same true and false flags as the
     * other showFragment calls.
     */
    override fun openChooseAccount() {
        NavigationHelper.showFragment(
            navigator,
            ChooseAccountFragment(),
            true,
            false
        )
    }
}
