/*
 * Implements the in-app-update Router by handing each request to GlobalNavigator: a URL opens as a
 * view intent and a bundle is shown unchanged.
 */
package app.inappupdate2

import android.content.Intent
import android.net.Uri
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.inappupdate.presentation.navigation.Router

class ActivityRouter(
    private val navigator: GlobalNavigator,
) : Router {

    override fun navigateToUrl(url: String) {
        navigator.navigateWithDefaults(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun showMessage(messageBundle: MessageBundle) {
        navigator.showMessage(messageBundle)
    }

    /**
     * Shows an error-style message built from the resource id; no navigation happens.
     */
    override fun navigateTo(messageResId: Int) {
        val builder = MessageBundle.Builder.error()
        builder.setMessageResId(messageResId)
        navigator.showMessage(builder.build())
    }
}
