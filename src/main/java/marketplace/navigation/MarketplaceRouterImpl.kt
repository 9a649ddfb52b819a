/*
 * Implements the marketplace Router by passing each call to GlobalNavigator or to WebViewActions.
 * The Context is used only to build the Intent that starts MarketplaceActivity. openMarketplace
 * builds that intent through createIntent and hands it to the navigator.
 */
package marketplace.navigation

import android.content.Context
import android.content.Intent
import app.listeners.FragmentValueProvider
import app.marketplace2.MarketplaceDialogAction
import app.resources11.StringResources
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.plmarketplace.WebViewActions
import ru.telvoro.plmarketplace.presentation.model.MarketplaceModel
import ru.telvoro.plmarketplace.presentation.navigation.Router
import ru.telvoro.plmarketplace.presentation.ui.activity.MarketplaceActivity

class MarketplaceRouterImpl(
    val navigator: GlobalNavigator,
    val context: Context,
    val webViewActions: WebViewActions
) : Router {

    override fun navigateBack() {
        // Going back clears the whole back stack instead of popping one screen.
        navigator.clearBackStack()
    }

    override fun navigateToScreen(
        url: String,
        onPageLoadingFinished: FragmentValueProvider,
        onPageLoadingError: MarketplaceDialogAction
    ) {
        webViewActions.openWebPage(url, onPageLoadingFinished, onPageLoadingError)
    }

    override fun bindActivity(navHandler: MarketplaceActivity) {
        navigator.setRootHandler(navHandler, true)
    }

    override fun close() {
        navigator.close()
    }

    /**
     * The model is stored under the key "marketplace_model_arg", so the receiving side must read
     * the same key, and MarketplaceModel must be a type that putExtra accepts, such as Parcelable
     * or Serializable.
     */
    override fun createIntent(model: MarketplaceModel): Intent =
        Intent(context, MarketplaceActivity::class.java).putExtra("marketplace_model_arg", model)

    /**
     * Despite its name, this does not close anything here; it only shows the generic error message
     * through the navigator.
     */
    override fun finishFlow() {
        navigator.showMessage(
            MessageBundle.Builder.error().setMessageResId(StringResources.generic_error_msg).build()
        )
    }

    override fun navigateTo(dialogBuilder: MarketplaceDialogAction) {
        navigator.showDialogWithCallback(dialogBuilder)
    }

    override fun openMarketplace(model: MarketplaceModel) {
        // This reuses createIntent so the activity and its extra are built in one place before the
        // navigator's default navigation starts it.
        val navigationModel = createIntent(model)
        navigator.navigateWithDefaults(navigationModel)
    }
}
