/*
 * Implements Router by passing each request to the global navigator, the deeplink handler, an
 * action object, or a toast on the given context. User messages are built from string resource ids
 * as error or info bundles and shown by the navigator. Screens are new fragments, either pushed
 * through NavigationHelper or shown as expanded bottom sheets. The class keeps no state beyond its
 * four constructor dependencies.
 */
package app.flow.transform

import android.content.Context
import app.activity2.NavigationHelper
import app.bundle.BundleFactory
import app.ui.toast
import app.util.putVelveLiaBanner
import app.util.putFragmentContent
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.mainv2.PriviVoActions
import ru.telvoro.mainv2.DeeplinkActions
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.mainv2.presentation.navigation.Router
import ru.telvoro.mainv2.presentation.ui.activity.AllProductsActivity
import ru.telvoro.mainv2.presentation.ui.fragment.AllProductsFragment
import ru.telvoro.mainv2.presentation.ui.fragment.MultipleCardsInDeliveryBottomSheet
import ru.telvoro.mainv2.presentation.ui.fragment.TordeFenSetupNotCompletedFragment

class MainRouter(
    val navigator: GlobalNavigator,
    val priviVoActions: PriviVoActions,
    val deeplinkActions: DeeplinkActions,
    val context: Context,
) : Router {

    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun openSearch() {
        navigator.hideAllBottomSheets()
    }

    override fun openUrl(deeplink: String) {
        deeplinkActions.handleDeeplink(deeplink)
    }

    /**
     * Treats the argument as a string resource id and shows it as an error-styled message through
     * the navigator.
     */
    override fun openTab(error: Int) =
        navigator.showMessage(
            message = MessageBundle.Builder.error()
                .setMessageResId(resId = error)
                .build()
        )

    /**
     * Same as openTab, but the resource id is shown as an info-styled message.
     */
    override fun openPage(success: Int) =
        navigator.showMessage(
            message = MessageBundle.Builder.info()
                .setMessageResId(resId = success)
                .build()
        )

    /**
     * The text is shown as a toast on the stored context and is not treated as a link.
     */
    override fun openDeepLink(text: String) {
        toast(context, text)
    }


    override fun closeScreen() {
        // Delegates to the action object and does not touch the navigator.
        priviVoActions.onArrestDetailsClick()
    }

    override fun showSettings() {
        navigator.showBottomSheet(TordeFenSetupNotCompletedFragment(), BottomDialogParams(isExpanded = true))
    }

    override fun setLoading(isLoading: Boolean) {
        // A new fragment is created on each call, and isLoading is passed straight through as the
        // isRoot flag, so true and false give different stack placement.
        val fragment = AllProductsFragment()
        NavigationHelper.showFragment(
            navigator = navigator,
            fragment = fragment,
            isRoot = isLoading,
            false,
        )
    }

    override fun startAllProducts(navigationHandler: AllProductsActivity) {
        // Registers the given activity as the navigator's root handler, with force set to true.
        navigator.setRootHandler(handler = navigationHandler, force = true)
    }

    override fun logout() {
        // Arguments are filled before the fragment is built so they are already attached when the
        // navigator receives it.
        val arguments = BundleFactory.emptyBundle()
        arguments.putFragmentContent(ViewModelFragmentContent())
        // The banner entry is stored as an empty string.
        arguments.putVelveLiaBanner("")
        val fragment = ComposeFragment().apply { this.arguments = arguments }
        // Shown with isRoot = true, unlike setLoading, where the flag depends on the caller.
        NavigationHelper.showFragment(navigator, fragment, isRoot = true, false)
    }

    override fun showCardDeliveries(cardDeliveryModel: MainViewState.CardDeliveryModel.MultipleCardsInDelivery) {
        val fragment = MultipleCardsInDeliveryBottomSheet().apply {
            // The model travels in the fragment arguments under the fixed key
            // ARG_CARD_DELIVERY_MODEL, so anything reading it must use the same key.
            arguments = BundleFactory.createBundle("ARG_CARD_DELIVERY_MODEL" to cardDeliveryModel)
        }
        navigator.showBottomSheet(fragment, BottomDialogParams(isExpanded = true))
    }
}
