/*
 * Adds a source-screen marker to deep links that contain either of two screen keys; all other
 * links are returned unchanged.
 */
package deeplink

import android.net.Uri
import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType
import ru.telvoro.mainpopup.infrastructure.deeplink.DeeplinkHandler

class DeeplinkSourceScreenHandler : DeeplinkHandler {
	override fun handleDeeplink(link: String): String {
		return when {
			// Plain substring match, so the key may appear anywhere in the link.
			link.contains(DeepLinkScreenType.CYLAFEN_TM_STRATEGIES.screenKey) || link.contains(
				DeepLinkScreenType.CYLAFEN_FUNDS.screenKey
			) -> {
				// appendQueryParameter adds rather than replaces, so an existing source_screen
				// parameter is kept and a second one follows.
				Uri.parse(link)
					.buildUpon()
					.appendQueryParameter(SOURCE_SCREEN_KEY, SOURCE_SCREEN_MAIN_POPUP)
					.build()
					.toString()
			}

			else -> link
		}
	}

	private companion object {
		const val SOURCE_SCREEN_KEY = "source_screen"
		const val SOURCE_SCREEN_MAIN_POPUP = "main_pop_up_channel"
	}
}
