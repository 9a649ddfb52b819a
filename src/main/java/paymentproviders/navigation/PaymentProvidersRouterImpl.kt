/*
 * Implements the payment-providers Router by turning each request into a GlobalNavigator or
 * AppActions call. Screens inside the flow go through the navigator, either as an Intent for
 * PaymentProvidersActivity or as a bottom-sheet ComposeFragment. Leaving the flow, such as links,
 * transfers, finishing or restarting, is delegated to AppActions.
 */
package paymentproviders.navigation

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import composefragment.putComposeContent
import composefragment.putComposeTitle

import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.paymentproviders.AppActions
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersScreenParams
import ru.telvoro.paymentproviders.presentation.navigation.Router
import ru.telvoro.paymentproviders.presentation.ui.activity.PaymentProvidersActivity

class PaymentProvidersRouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val appActions: AppActions,
) : Router {

    /**
     * Clears the whole back stack rather than popping one entry.
     */
    override fun goBack() {
        navigator.clearBackStack()
    }

    override fun openUrl(url: String?) = appActions.openLink(url)

    override fun close() = appActions.finishApp()

    /**
     * Only hides bottom sheets; no screen is opened.
     */
    override fun openHome() {
        navigator.hideAllBottomSheets()
    }

    /**
     * The provider list is reached by restarting the app.
     */
    override fun openProviderList() = appActions.restartApp()

    override fun openPayment(categoryId: Int, providerId: Long?, prefill: String?) =
        appActions.openTransfer(categoryId = categoryId, providerId = providerId, prefill = prefill)

    /**
     * closeFlow takes no arguments, so the id and prefill are not passed on.
     */
    override fun openPaymentById(id: Long, prefill: String?) = appActions.closeFlow()

    /**
     * params travel as an Intent extra under "payment_providers_params", so the activity has to
     * read them with that same key.
     */
    override fun openProviders(params: PaymentProvidersScreenParams) {
        Intent(context, PaymentProvidersActivity::class.java)
            .putExtra("payment_providers_params", params)
            .run {
                navigator.navigateWithDefaults(this)
            }
    }

    override fun openActivity(navigationHandler: PaymentProvidersActivity) {
        navigator.setRootHandler(navigationHandler, preserveFragments = true)
    }

    /**
     * Shows a dismissible bottom sheet with an empty title. Its Compose screen gets the
     * unavailability through arguments under "provider_unavailable", and function, which may be
     * null, becomes the dismiss callback.
     */
    override fun showUnavailability(providerUnavailability: PaymentProviderUnavailability, function: (() -> Unit)?) {
        val args = bundleOf(
            "provider_unavailable" to providerUnavailability,
        )
        putComposeContent(args) { PaymentProviderUnavailabilityScreen() }
        putComposeTitle(args, "")
        val fragment = ComposeFragment().apply {
            arguments = args
        }
        val params = BottomDialogParams(isDismissible = true, onDismiss = function)
        navigator.showBottomSheet(fragment, params)
    }
}
