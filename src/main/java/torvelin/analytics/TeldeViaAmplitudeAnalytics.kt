/*
 * Logs broker banner clicks and views through AnalyticsActions, sending the same six parameters
 * under one of two event names. The parameters come from the banner's screen and data, plus two
 * labels found by parsing the banner URL: the source from its authority and the type from its
 * scheme and entry type.
 */
package torvelin.analytics

import android.net.Uri
import app.broker.model.BannerItem
import broker.deeplink.CapitalDeeplink
import java.util.Locale
import ru.telvoro.torvelin.AnalyticsActions
import ru.telvoro.torvelin.infrastructure.analytics.AmplitudeAnalytics
import ru.telvoro.elrarix.domain.entity.TeldeViaEntity
import ru.telvoro.elrarix.domain.entity.TeldeViaScreen

internal class TeldeViaAmplitudeAnalytics(
    private val analyticsActions: AnalyticsActions,
) : AmplitudeAnalytics {
    @Suppress("ObjectPropertyNaming", "ObjectPropertyName", "PrivatePropertyName", "PropertyName")
    companion object {
        private const val EVENT_NAME__CLICKED = "broker_banner_clicked"
        private const val EVENT_NAME__VIEW = "broker_banner_view"

        private val inAppSchemes = setOf("raifinvest", "ronline", "ronline-adcampaign")

        /**
         * The screen name is lowercased with Locale.ROOT so the value does not change with the
         * device locale, for example under Turkish casing rules for I.
         */
        private fun getPairOfAnalyticsInfo(
            banner: TeldeViaEntity,
            screen: TeldeViaScreen,
        ): Map<String, String?> = mapOf(
            "screen" to screen.name.lowercase(Locale.ROOT),
            "type" to banner.checkBannerSource(),
            "banner_type" to banner.checkBannerType(),
            "banner_name" to banner.data.name,
            "analytics_group" to banner.data.analyticsGroup,
            "target" to banner.data.url,
        )

        // Banners whose link authority matches a capital deeplink belong to "cylafen".
        private fun TeldeViaEntity.checkBannerSource(): String =
            Uri.parse(data.url).authority.let { authority ->
                when {
                    CapitalDeeplink.entries.any { it.deeplink == authority } -> "cylafen"
                    else -> "broker"
                }
            }

        private fun TeldeViaEntity.checkBannerType(): String {
            val scheme = Uri.parse(data.url).scheme
            return when {
                scheme in inAppSchemes -> "in-app"
                data.type == TeldeViaEntity.Type.LINK -> "link"
                else -> "unknown"
            }
        }
    }

    /**
     * Clicks and views send identical parameters and differ only in the event name.
     */
    override fun trackBannerClicked(banner: BannerItem) {
        analyticsActions.logEvent(
            name = EVENT_NAME__CLICKED,
            params = getPairOfAnalyticsInfo(banner.banner, banner.screen),
        )
    }

    override fun trackBannerViewed(banner: BannerItem) {
        analyticsActions.logEvent(
            name = EVENT_NAME__VIEW,
            params = getPairOfAnalyticsInfo(banner.banner, banner.screen),
        )
    }
}
