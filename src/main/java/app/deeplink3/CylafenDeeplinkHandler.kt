/*
 * Adds a source_screen query parameter to deep links for either of the two checked screen types
 * and returns all other links unchanged.
 */
package app.deeplink3

import android.net.Uri
import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType
import ru.telvoro.mellalio.infrastructure.deeplink.DeeplinkHandler

class CylafenDeeplinkHandler : DeeplinkHandler {
    override fun resolveDeeplink(link: String): String {
        return if (link.contains(DeepLinkScreenType.CYLAFEN_TM_STRATEGIES.screenKey).or(
                link.contains(DeepLinkScreenType.CYLAFEN_FUNDS.screenKey)
            )
        ) {
            val uri = Uri.parse(link)
            // buildUpon keeps the existing path and query, and appendQueryParameter adds the pair.
            val newUri = uri.buildUpon()
                .appendQueryParameter("source_screen", "main_bottom_sheet_channel")
                .build()
            newUri.toString()
        } else link
    }
}
