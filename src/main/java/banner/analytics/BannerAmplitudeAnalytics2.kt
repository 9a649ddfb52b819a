/*
 * Turns banner view, click and close callbacks into analytics events sent through the injected
 * actions object. Each tracker builds the same property map from the banner entity, tags it with
 * the general-push display point, and sends it under its own event name. The click event also
 * carries a success or error result. Nullable entity fields are left out of the map instead of
 * being sent as null.
 */
package banner.analytics

import ru.telvoro.melderix.AmplitudeActions
import ru.telvoro.melderix.infrastructure.analytics.MeldeRixAmplitudeAnalytics
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

internal class BannerAmplitudeAnalytics2(
    private val actions: AmplitudeActions,
) : MeldeRixAmplitudeAnalytics {

    override fun trackBannerView(bannerEntity: ElbeVelEntity) {
        // The display point is fixed to GENERAL_PUSH for all three events, whatever the entity
        // holds.
        val params = buildEventParams(bannerEntity, BannerDisplayPointEntity.GENERAL_PUSH.value)
        actions.sendEvent(EVENT_NAME_BANNER_VIEW, params)
    }

    override fun trackBannerClick(
        bannerEntity: ElbeVelEntity,
        isSuccess: Boolean,
    ) {
        val baseParams = buildEventParams(bannerEntity, BannerDisplayPointEntity.GENERAL_PUSH.value)
        val additionalParams = mapOf(
            PROPERTY_KEY_CLICK_RESULT to if (isSuccess) "success" else "error"
        )
        // Map plus lets right-hand keys win on a clash, but click_result is never among the base
        // keys, so it is simply appended.
        val allParams = baseParams + additionalParams
        // The click event is sent for both outcomes; only the click_result value tells them apart.
        actions.sendEvent(EVENT_NAME_BANNER_CLICK, allParams)
    }

    override fun trackBannerClose(bannerEntity: ElbeVelEntity) {
        val params = buildEventParams(bannerEntity, BannerDisplayPointEntity.GENERAL_PUSH.value)
        actions.sendEvent(EVENT_NAME_BANNER_CLOSE, params)
    }

    /**
     * Each optional field becomes a pair only when non-null via ?.let, and listOfNotNull drops the
     * nulls. Fields without ?.let must be non-null for the result to type as Map<String, Any>, so
     * banner id, template name, closable and both carousel values are always present. Keys are
     * distinct, so toMap loses nothing.
     */
    private fun buildEventParams(entity: ElbeVelEntity, displayPoint: String): Map<String, Any> {
        return listOfNotNull(
            PROPERTY_KEY_DISPLAY_POINT to displayPoint,
            PROPERTY_KEY_BANNER_ID to entity.bannerId,
            PROPERTY_KEY_TEMPLATE_NAME to entity.templateName,
            entity.offerType?.let { PROPERTY_KEY_OFFER_TYPE to it },
            entity.productType?.let { PROPERTY_KEY_PRODUCT_TYPE to it },
            PROPERTY_KEY_IS_CLOSABLE to entity.closable,
            entity.gpc?.let { PROPERTY_KEY_GPC to it },
            entity.lpc?.let { PROPERTY_KEY_LPC to it },
            entity.buttonText?.let { PROPERTY_KEY_BUTTON_TEXT to it },
            entity.updatedAnalyticsData.scrollTimeout?.let { PROPERTY_KEY_SCROLL_TIMEOUT to it },
            PROPERTY_KEY_BANNER_COUNT_CAROUSEL to entity.updatedAnalyticsData.bannerCountCarousel,
            PROPERTY_KEY_BANNER_NUMBER_CAROUSEL to entity.updatedAnalyticsData.bannerNumberCarousel,
            entity.productCode?.let { PROPERTY_KEY_PRODUCT_CODE to it },
            entity.propositionId?.let { PROPERTY_KEY_PROPOSITION_ID to it },
            entity.bonusId?.let { PROPERTY_KEY_BONUS_ID to it },
            entity.bonusCode?.let { PROPERTY_KEY_BONUS_CODE to it },
            entity.updatedAnalyticsData.screen?.let { PROPERTY_KEY_SCREEN to it },
            entity.campaignType?.let { PROPERTY_KEY_CAMPAIGN_TYPE to it },
            entity.campaignSubtype?.let { PROPERTY_KEY_CAMPAIGN_SUBTYPE to it },
            entity.utpCode?.let { PROPERTY_KEY_UTP_CODE to it },
        ).toMap()
    }

    /**
     * These strings are what the analytics backend receives, so renaming a value changes the
     * reported event or property.
     */
    private companion object {
        const val EVENT_NAME_BANNER_VIEW = "Banner_View"
        const val EVENT_NAME_BANNER_CLICK = "Banner_Click"
        const val EVENT_NAME_BANNER_CLOSE = "Banner_Close"

        const val PROPERTY_KEY_DISPLAY_POINT = "display_point"
        const val PROPERTY_KEY_BANNER_ID = "banner_id"
        const val PROPERTY_KEY_TEMPLATE_NAME = "template_name"
        const val PROPERTY_KEY_OFFER_TYPE = "offer_type"
        const val PROPERTY_KEY_PRODUCT_TYPE = "product_type"
        const val PROPERTY_KEY_IS_CLOSABLE = "is_closable"
        const val PROPERTY_KEY_GPC = "gpc"
        const val PROPERTY_KEY_LPC = "lpc"
        /**
         * The value sent is "button_name", not the constant's wording.
         */
        const val PROPERTY_KEY_BUTTON_TEXT = "button_name"
        const val PROPERTY_KEY_SCROLL_TIMEOUT = "scroll_timeout"
        const val PROPERTY_KEY_BANNER_COUNT_CAROUSEL = "banner_count_carousel"
        const val PROPERTY_KEY_BANNER_NUMBER_CAROUSEL = "banner_number_carousel"
        const val PROPERTY_KEY_PRODUCT_CODE = "product_code"
        const val PROPERTY_KEY_PROPOSITION_ID = "proposition_id"
        const val PROPERTY_KEY_BONUS_ID = "bonus_id"
        const val PROPERTY_KEY_BONUS_CODE = "bonus_code"
        const val PROPERTY_KEY_CLICK_RESULT = "click_result"
        const val PROPERTY_KEY_SCREEN = "screen"
        const val PROPERTY_KEY_CAMPAIGN_TYPE = "campaign_type"
        const val PROPERTY_KEY_CAMPAIGN_SUBTYPE = "campaign_subtype"
        const val PROPERTY_KEY_UTP_CODE = "utp_code"
    }
}
