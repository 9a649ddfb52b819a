/*
 * Implements the module's Router by turning each navigation request into a call on GlobalNavigator
 * or AccountOpenActions. Screens are shown in one of three ways: pushed as fragments, started as
 * MeldaLiaActivity through an intent, or shown as bottom sheets. Each parameter object reaches its
 * screen through the arguments bundle under a string key, and the receiving screen must read it
 * back with that same key. attachActivity sets the activity as the navigator's root handler and
 * clears the back stack.
 */
package app.meldalia.navigation

import android.content.Context
import android.content.Intent
import app.notifications.core.showErrorTop
import app.intents.putExtraPair
import app.bundle.bundleOf
import ru.telvoro.meldalia.AccountOpenActions
import ru.telvoro.meldalia.presentation.ActiveReplenishmentConfirmationModel
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.meldalia.presentation.model.MeldaLiaSuccessScreenParams
import ru.telvoro.meldalia.presentation.model.ProductsParams
import ru.telvoro.meldalia.presentation.model.cashback.CashbackReplenishmentInfoModel
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentScreenParams
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentScreenParams
import ru.telvoro.meldalia.presentation.navigation.Router
import ru.telvoro.meldalia.presentation.ui.activity.MeldaLiaActivity
import ru.telvoro.meldalia.presentation.ui.fragment.ActiveReplenishmentConfirmationFragment
import ru.telvoro.meldalia.presentation.ui.fragment.MeldaLiaFragment
import ru.telvoro.meldalia.presentation.ui.fragment.MeldaLiaSuccessFragment
import ru.telvoro.meldalia.presentation.ui.fragment.ProductsFragment
import ru.telvoro.meldalia.presentation.ui.fragment.cashback.CashbackReplenishmentInfoFragment
import ru.telvoro.meldalia.presentation.ui.fragment.regular.RegularAccountsPickerFragment
import ru.telvoro.meldalia.presentation.ui.fragment.regular.RegularDayPickerFragment
import ru.telvoro.meldalia.presentation.ui.fragment.regular.RegularReplenishmentFragment
import ru.telvoro.meldalia.presentation.ui.fragment.rounding.RoundingReplenishmentFragment
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.notification.NotificationInteractor

class MeldaLiaRouterImpl(
    private val appContext: Context,
    private val navigator: GlobalNavigator,
    private val accountOpenActions: AccountOpenActions,
) : Router {
    /**
     * Uses the NotificationInteractor object itself rather than an injected instance.
     */
    private val notificationInteractor: NotificationInteractor = NotificationInteractor

    override fun openMain() {
        // Leaves the navigator untouched and hands control entirely to accountOpenActions.
        accountOpenActions.onAccountOpen()
    }

    override fun closeScreen() {
        // Clears the whole back stack instead of popping a single entry.
        navigator.clearBackStack()
    }

    override fun openSuccessScreen(params: MeldaLiaSuccessScreenParams) {
        // Passes the positional flags true and false, the same as openProducts. openSavingAccount
        // passes false for the first flag, and that is the only difference between these fragment
        // pushes.
        navigator.navigateToFragment(
            MeldaLiaSuccessFragment().apply {
                // The success fragment must read its params under "screen_params_key".
                arguments = bundleOf("screen_params_key" to params)
            },
            true,
            false,
        )
    }

    override fun openHistory() {
        navigator.openHistory()
    }

    override fun openSettings() {
        navigator.openSettings()
    }

    override fun openAccountDetails(params: MeldaLiaParams.SavingAccount) {
        // Opens a separate MeldaLiaActivity from the application context. The params go in as
        // an extra under "ParamsArgKey", the same key openSavingAccount uses for its fragment
        // argument.
        navigator.navigateWithDefaults(
            intent = Intent(appContext, MeldaLiaActivity::class.java)
                .apply { putExtraPair("ParamsArgKey" to params) },
        )
    }

    override fun openUrl(title: String) {
        notificationInteractor.showErrorTop(title)
    }

    override fun openSavingAccount(params: MeldaLiaParams.SavingAccount) {
        navigator.navigateToFragment(
            MeldaLiaFragment().apply {
                // The fragment receives its params under "ParamsArgKey", the same key
                // openAccountDetails puts on its intent extra.
                arguments = bundleOf("ParamsArgKey" to params)
            },
            false,
            false,
        )
    }

    override fun attachActivity(navigationHandler: MeldaLiaActivity) {
        // Replaces the root handler with this activity and clears the back stack in the same call.
        navigator.setRootHandler(
            navigationHandler = navigationHandler,
            clearBackStack = true,
        )
    }

    override fun openInfo() {
        // Sets all four sheet options: adjust-resize, transparent background, skip the collapsed
        // state, and not full screen. openHelp uses identical options. The cashback and
        // confirmation sheets set only skip-collapsed and non-full-screen, leaving the other
        // options at their defaults.
        navigator.showBottomSheet(
            dialog = RegularDayPickerFragment(),
            params = BottomDialogParams(
                isAdjustResize = true,
                isTransparentBackground = true,
                isSkipCollapsed = true,
                isFullScreen = false,
            ),
        )
    }

    override fun openProducts(params: ProductsParams) {
        navigator.navigateToFragment(
            ProductsFragment().apply {
                // The products fragment reads its params under "products_params_key".
                arguments = bundleOf("products_params_key" to params)
            },
            true,
            false,
        )
    }

    override fun openRegularReplenishment(params: RegularReplenishmentScreenParams) {
        // Clears the back stack and uses the slide-up and slide-down animation pair.
        // openRoundingReplenishment does the same with the same bundle key, so both replenishment
        // fragments read "replenishment_params_key".
        navigator.navigateFragmentWithDefaults(
            fragment = RegularReplenishmentFragment().apply {
                arguments = bundleOf("replenishment_params_key" to params)
            },
            clearBackStack = true,
            transitionAnimations = TransitionAnimationSet(
                composeautosavings.res.meldalia.AnimRes.meldalia_slide_up_anim,
                composeautosavings.res.meldalia.AnimRes.meldalia_slide_down_anim,
            ),
        )
    }

    override fun openCashbackInfo(params: CashbackReplenishmentInfoModel) {
        navigator.showBottomSheet(
            dialog = CashbackReplenishmentInfoFragment().apply {
                // The cashback info sheet reads its model under the generic key "params_key".
                arguments = bundleOf("params_key" to params)
            },
            params = BottomDialogParams(
                isSkipCollapsed = true,
                isFullScreen = false,
            ),
        )
    }

    override fun openHelp() {
        // Shows the accounts picker with the same sheet options as openInfo.
        navigator.showBottomSheet(
            dialog = RegularAccountsPickerFragment(),
            params = BottomDialogParams(
                isAdjustResize = true,
                isTransparentBackground = true,
                isSkipCollapsed = true,
                isFullScreen = false,
            ),
        )
    }

    override fun openRoundingReplenishment(params: RoundingReplenishmentScreenParams) {
        // Uses the same key, back-stack clearing and animations as openRegularReplenishment; only
        // the fragment and its params type differ.
        navigator.navigateFragmentWithDefaults(
            fragment = RoundingReplenishmentFragment().apply {
                arguments = bundleOf("replenishment_params_key" to params)
            },
            clearBackStack = true,
            transitionAnimations = TransitionAnimationSet(
                composeautosavings.res.meldalia.AnimRes.meldalia_slide_up_anim,
                composeautosavings.res.meldalia.AnimRes.meldalia_slide_down_anim,
            ),
        )
    }

    override fun openReplenishmentConfirmation(params: ActiveReplenishmentConfirmationModel) {
        navigator.showBottomSheet(
            dialog = ActiveReplenishmentConfirmationFragment().apply {
                // The confirmation sheet reads its model under "confirmation_params_key".
                arguments = bundleOf("confirmation_params_key" to params)
            },
            params = BottomDialogParams(
                isSkipCollapsed = true,
                isFullScreen = false,
            ),
        )
    }
}
