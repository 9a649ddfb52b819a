/*
 * Makes the pending intents behind a widget's transfer buttons. Each AuthAction maps to a deep
 * link URI that opens AuthActivity with ACTION_VIEW.
 */
package widget.deeplink

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.telvoro.app.AuthActivity
import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType
import ru.telvoro.elvinex.AppActions

class WidgetDeepLinkRouter(
    private val appActions: AppActions,
    private val context: Context
) {

    /**
     * Built once for each router, at construction. Any AuthAction missing from this map gets an
     * empty link.
     */
    private val deepLinks = mapOf(
        AuthAction.QR to buildDeepLink(DeepLinkScreenType.QR_SCANNER_FROM_TRANSFERS_FROM_WIDGET),
        AuthAction.PHONE_NUMBER to buildDeepLink(DeepLinkScreenType.TRANSFER_BY_PHONE_SBP_FROM_WIDGET),
        AuthAction.CARD_NUMBER to buildDeepLink(DeepLinkScreenType.CARD2CARD_EXTERNAL_TRANSFER_FROM_WIDGET),
        AuthAction.ACCOUNT to buildDeepLink(DeepLinkScreenType.ACCOUNT_SELF_TRANSFER)
    )

    fun createPendingIntent(transferType: AuthAction): PendingIntent {
        val link = deepLinks.getOrDefault(transferType, "")
        // All intents share request code 0, but their data URIs differ, so Android keeps a
        // separate PendingIntent for each link. FLAG_UPDATE_CURRENT updates an existing match
        // instead of making another.
        return PendingIntent.getActivity(
            context,
            0,
            Intent(Intent.ACTION_VIEW, Uri.parse(link), context, AuthActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        @JvmStatic
        fun buildDeepLink(type: DeepLinkScreenType) =
            "ronline://${type.screenKey}"
    }
}
