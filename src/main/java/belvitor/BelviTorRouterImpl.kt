/*
 * Routes the BelviTor screens through the shared GlobalNavigator. attach registers the activity as
 * the root handler, and openHome clears the back stack. openWebDocument either swaps in a fragment
 * or starts a new activity, depending on whether the request came from a deeplink.
 */
package belvitor

import android.content.Context
import android.content.Intent
import app.bundle.BundleFactory
import app.intents.IntentExtras
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity
import ru.telvoro.belvitor.presentation.BelviTorActivity
import ru.telvoro.belvitor.presentation.ScreenType
import ru.telvoro.belvitor.presentation.navigation.Router
import ru.telvoro.belvitor.presentation.ui.WebDocumentFragment

class BelviTorRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator,
) : Router {

    override fun openHome() {
        navigator.clearBackStack()
    }

    /**
     * Inside the app the document fragment replaces the current one without a back stack entry.
     * From a deeplink a new BelviTorActivity is started instead, with the type wrapped in
     * MergedLegalInfo.
     */
    override fun openWebDocument(type: WebDocumentTypeEntity, fromDeeplink: Boolean) {
        if (fromDeeplink.not()) {
            navigator.navigateToFragment(
                fragment = WebDocumentFragment().apply {
                    arguments = BundleFactory.create(
                        "web_document_type_key" to type
                    )
                },
                replace = true,
                addToBackStack = false
            )
            // This early return keeps the in-app path from also starting the activity below.
            return
        }

        // The context given at construction is used to target the activity, and the wrapped screen
        // type travels under the "screen_type" extra key.
        val destinationIntent = Intent(context, BelviTorActivity::class.java)
        IntentExtras.putExtras(
            destinationIntent,
            "screen_type" to ScreenType.MergedLegalInfo(type)
        )
        navigator.navigate(destinationIntent)
    }

    override fun attach(navigationHandler: BelviTorActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }
}
