/*
 * Appends the entry point to deep links for certain screens: a link containing any of four screen
 * keys always gets a source_screen query parameter, a cash-setup-account link gets a source
 * parameter only when it has none, and every other link is returned as given.
 */
package deeplink.handler

import android.net.Uri

import ru.telvoro.banner.infrastructure.deeplink.DeeplinkHandler
import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType

class DeeplinkSourceHandler : DeeplinkHandler {
    override fun resolveDeeplink(link: String, entryPoint: String): String {
        val uri = Uri.parse(link)
        return when {
            // contains is a plain substring test on the whole link, so a key found anywhere,
            // including inside an existing query string, selects this branch.
            link.contains(DeepLinkScreenType.CYLAFEN_TM_STRATEGIES.screenKey) ||
                    link.contains(DeepLinkScreenType.CYLAFEN_FUNDS.screenKey) ||
                    link.contains(DeepLinkScreenType.CREDIT_CARD_INSTALLMENT.screenKey) ||
                    link.contains(DeepLinkScreenType.CREDIT_CARD_CASH_SETUP.screenKey) -> {
                uri.buildUpon()
                    .appendQueryParameter("source_screen", entryPoint)
                    .build()
                    .toString()
            }
            // Reached only when the first branch fails, so a link that also contains one of the
            // four keys above gets source_screen and never source.
            link.contains(DeepLinkScreenType.CREDIT_CARD_CASH_SETUP_ACCOUNT.screenKey) &&
                    !uri.queryParameterNames.contains("source")-> {
                uri.buildUpon()
                    .appendQueryParameter("source", entryPoint)
                    .build()
                    .toString()
            }
            else -> link
        }
    }
}
