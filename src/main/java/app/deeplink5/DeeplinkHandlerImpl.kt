/*
 * Tags a deeplink with the entry point as a query parameter, choosing the parameter by which
 * screen key the raw link text contains; links that match no key come back unchanged.
 */
package app.deeplink5

import android.net.Uri
import ru.telvoro.melderix.infrastructure.deeplink.DeeplinkHandler
import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType

class DeeplinkHandlerImpl : DeeplinkHandler {

    override fun resolveDeeplink(link: String?, entryPoint: String): String? {
        // A null link has nothing to resolve and gives null back.
        val uri = Uri.parse(link ?: return null)
        // Branches are tried in order by substring match, so a link containing any first-branch
        // key never reaches the account check.
        return when {
            link.contains(DeepLinkScreenType.CYLAFEN_TM_STRATEGIES.screenKey) ||
                    link.contains(DeepLinkScreenType.CYLAFEN_FUNDS.screenKey) ||
                    link.contains(DeepLinkScreenType.CREDIT_CARD_INSTALLMENT.screenKey) ||
                    link.contains(DeepLinkScreenType.CREDIT_CARD_CASH_SETUP.screenKey) -> {
                uri.buildUpon()
                    .appendQueryParameter("source_screen", entryPoint)
                    .build()
                    .toString()
            }
            link.contains(DeepLinkScreenType.CREDIT_CARD_CASH_SETUP_ACCOUNT.screenKey) -> {
                // An existing source parameter is kept, and the original string is returned as it
                // was.
                if (uri.queryParameterNames.contains("source")) link
                else uri.buildUpon()
                    .appendQueryParameter("source", entryPoint)
                    .build()
                    .toString()
            }
            else -> link
        }
    }
}
