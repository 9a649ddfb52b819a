/*
 * Sends banner analytics events to Amplitude for shows, clicks and closes, and sends nothing for
 * display points listed in BannerDisplayPoints.paymentBanners. Each tracking method builds its
 * parameters through buildParams and passes them, with an event name, to
 * amplitudeActions.sendEvent. The parameter set depends on the concrete banner type. For
 * ElbeVelEntity banners it also includes the swap setting read from configActions.
 */
package banner

import ru.telvoro.banner.AmplitudeActions
import ru.telvoro.banner.ConfigActions
import ru.telvoro.banner.infrastructure.analytics.BannerAmplitudeAnalytics
import ru.telvoro.businessmodel.elbevel.A3BannerEntity
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.BannerEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.businessmodel.elbevel.BraviTroBannerEntity

class AmplitudeBannerAnalytics(
    private val amplitudeActions: AmplitudeActions,
    private val configActions: ConfigActions
) : BannerAmplitudeAnalytics {

    override fun trackBannerShown(bannerEntity: BannerEntity, displayPoint: String, isSwapped: Boolean) {
        // A payment display point ends the call with no event sent. trackBannerClick and
        // trackBannerClose open with the same guard.
        if (displayPoint in BannerDisplayPoints.paymentBanners) return

        // Views at these nine display points are reported as Banner_View_Blocked and views
        // anywhere else as Banner_View. For example, MORE_L_BANNER gives Banner_View_Blocked,
        // while a point outside the list gives Banner_View.
        val eventName = if (displayPoint in listOf(
                BannerDisplayPointEntity.MAIN_CAROUSEL_L_BANNER.value,
                BannerDisplayPointEntity.MORE_L_BANNER.value,
                BannerDisplayPointEntity.TRANSACTION_HISTORY.value,
                BannerDisplayPointEntity.TRANSACTION_DETAILS.value,
                BannerDisplayPointEntity.PAYMENT_S_BANNER.value,
                BannerDisplayPointEntity.MAIN_GHOST_BANNER.value,
                BannerDisplayPointEntity.SUCCESS_SCREEN_TRANSFERS.value,
                BannerDisplayPointEntity.SUCCESS_SCREEN_PAYMENTS.value,
                BannerDisplayPointEntity.PRODUCT_HISTORY.value
            )) {
            "Banner_View_Blocked"
        } else {
            "Banner_View"
        }

        amplitudeActions.sendEvent(eventName, buildParams(bannerEntity, displayPoint, isSwapped))
    }

    override fun trackBannerClick(bannerEntity: BannerEntity, displayPoint: String, isSuccess: Boolean, isSwapped: Boolean) {
        if (displayPoint in BannerDisplayPoints.paymentBanners) return

        // Adding a pair to the map yields a new map that also has click_result. For example,
        // isSuccess false gives click_result = error. All other keys match those sent for a view.
        val params = buildParams(bannerEntity, displayPoint, isSwapped) +
            ("click_result" to if (isSuccess) "success" else "error")
        amplitudeActions.sendEvent("Banner_Click", params)
    }

    override fun trackBannerClose(bannerEntity: BannerEntity, displayPoint: String, isSwapped: Boolean) {
        if (displayPoint in BannerDisplayPoints.paymentBanners) return

        amplitudeActions.sendEvent("Banner_Close", buildParams(bannerEntity, displayPoint, isSwapped))
    }

    /**
     * Builds the shared parameter map that all three tracking methods send. The when has no else
     * branch, so it must match every kind of BannerEntity, and a new subtype needs its own branch
     * here.
     */
    fun buildParams(bannerEntity: BannerEntity, displayPoint: String, isSwapped: Boolean): Map<String, Any> {
        // For ElbeVelEntity, each optional field becomes a pair through ?.let, and listOfNotNull
        // drops the pair when the field is null. So a null offerType means no offer_type key at
        // all, which keeps every value non-null as Map<String, Any> requires. swap_banners_enabled
        // is read from configActions on every call, not cached. A3BannerEntity and
        // BraviTroBannerEntity send only display_point and banner_id.
        return when (bannerEntity) {
            is ElbeVelEntity -> listOfNotNull(
                "display_point" to displayPoint,
                "banner_id" to bannerEntity.bannerId,
                "template_name" to bannerEntity.templateName,
                bannerEntity.offerType?.let { "offer_type" to it },
                bannerEntity.productType?.let { "product_type" to it },
                "is_closable" to bannerEntity.closable,
                bannerEntity.gpc?.let { "gpc" to it },
                bannerEntity.lpc?.let { "lpc" to it },
                bannerEntity.buttonText?.let { "button_name" to it },
                bannerEntity.updatedAnalyticsData.scrollTimeout?.let { "scroll_timeout" to it },
                "banner_count_carousel" to bannerEntity.updatedAnalyticsData.bannerCountCarousel,
                "banner_number_carousel" to bannerEntity.updatedAnalyticsData.bannerNumberCarousel,
                bannerEntity.productCode?.let { "product_code" to it },
                bannerEntity.propositionId?.let { "proposition_id" to it },
                bannerEntity.bonusId?.let { "bonus_id" to it },
                bannerEntity.bonusCode?.let { "bonus_code" to it },
                bannerEntity.updatedAnalyticsData.screen?.let { "screen" to it },
                bannerEntity.campaignType?.let { "campaign_type" to it },
                bannerEntity.campaignSubtype?.let { "campaign_subtype" to it },
                bannerEntity.utpCode?.let { "utp_code" to it },
                "is_swapped" to isSwapped,
                "swap_banners_enabled" to configActions.isBannerEnabled()
            ).toMap()

            is A3BannerEntity -> listOfNotNull(
                "display_point" to displayPoint,
                "banner_id" to bannerEntity.bannerId
            ).toMap()

            is BraviTroBannerEntity -> listOfNotNull(
                "display_point" to displayPoint,
                "banner_id" to bannerEntity.bannerId
            ).toMap()
        }
    }
}
