/*
 * Navigation for the credit card insurance screens. Each method builds a fragment or an activity
 * Intent, stores the CydeTraParamsEntity in its arguments under a screen-specific key, and hands
 * it to GlobalNavigator directly or through NavigationHelper. bindScreen must run first to
 * register the display activity as the navigator's root handler. The router also keeps a weak
 * reference to that activity. Going back uses the navigator, while closeScreen goes through
 * AppActions.
 */
package app.cydetra.navigation

import android.content.Context
import android.content.Intent
import app.activity2.NavigationHelper
import app.bundle.BundleFactory
import app.intents.IntentExtras
import app.messages.Utils2
import java.lang.ref.WeakReference
import ru.telvoro.ralrator.AppActions
import ru.telvoro.ralrator.domain.entity.CydeTraParamsEntity
import ru.telvoro.ralrator.presentation.navigation.Router
import ru.telvoro.ralrator.presentation.ui.activity.CreditCardInsuranceDisplayActivity
import ru.telvoro.ralrator.presentation.ui.fragment.BottomDescriptionFragment
import ru.telvoro.ralrator.presentation.ui.fragment.CreditCardInsuranceDisableFragment
import ru.telvoro.ralrator.presentation.ui.fragment.CreditCardInsuranceDisplayFragment
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams

class CydeTraRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val appActions: AppActions
) : Router {

    /**
     * Weak, so this field alone never keeps the activity from being garbage collected; it is empty
     * until bindScreen runs.
     */
    private var routerHandler = WeakReference<CreditCardInsuranceDisplayActivity>(null)

    override fun openDisableScreen(params: CydeTraParamsEntity) {
        val fragment = BottomDescriptionFragment()
        // Same key as showInsuranceDisplay, so a fragment reading insurance_params_arg can receive
        // params from either path.
        fragment.arguments = BundleFactory.bundleOf("insurance_params_arg" to params)

        navigator.showBottomDialog(
            fragment,
            dialogParams = BottomDialogParams(
                isNavigationBarContrastEnforced = true
            )
        )
    }

    override fun openDescriptionScreen(params: CydeTraParamsEntity) {
        val intent = Intent(context, CreditCardInsuranceDisplayActivity::class.java)
        // The activity reads its params from the PARAMS_ARG extra, a different key from the
        // fragments' argument keys.
        IntentExtras.putExtras(intent, "PARAMS_ARG" to params)
        NavigationHelper.startActivity(navigator = navigator, intent = intent)
    }

    override fun navigateBack() {
        navigator.back()
    }

    override fun bindScreen(routerHandler: CreditCardInsuranceDisplayActivity) {
        this.routerHandler = WeakReference(routerHandler)
        // Makes the activity the navigator's root handler; the true flag is passed through as
        // given.
        navigator.setRootHandler(routerHandler, true)
    }

    override fun openTariffScreen(params: CydeTraParamsEntity) {
        val fragment = CreditCardInsuranceDisableFragment()
        // This screen expects its params under params_arg, unlike the other fragments here.
        fragment.arguments = BundleFactory.bundleOf("params_arg" to params)
        NavigationHelper.showFragment(navigator, fragment, false, false)
    }

    override fun openWebPage(errorMessage: String) {
        // Only shows errorMessage through Utils2 on the navigator; no Intent or page is built in
        // this method.
        Utils2.showErrorMessage(MessageBundle.Builder, errorMessage, navigator)
    }

    override fun showInsuranceDisplay(params: CydeTraParamsEntity) {
        NavigationHelper.showFragment(
            navigator,
            CreditCardInsuranceDisplayFragment().apply {
                arguments = BundleFactory.bundleOf("insurance_params_arg" to params)
            },
            false,
            false
        )
    }

    override fun closeScreen() {
        // Unlike navigateBack, this goes through appActions instead of the navigator.
        appActions.goBack()
    }
}
