/*
 * Builds Amplitude analytics events for the main popup and sends each one through
 * AmplitudeActions. The success events (view, click, close, preload) join common popup attributes
 * from buildParams with timing fields, while load and image failures go through sendFailure, which
 * picks the event name from the config flag it is given. Every duration is turned into a string
 * rounded up to a multiple of 100 by toRoundedMillis. Nothing is stored between calls; each method
 * builds its map, sends it and returns.
 */
package app.mainpopup.analytics

import kotlin.math.ceil
import ru.telvoro.mainpopup.AmplitudeActions
import ru.telvoro.mainpopup.ConfigActions
import ru.telvoro.mainpopup.domain.entity.PopupEntity
import ru.telvoro.mainpopup.infrastructure.analytics.MainPopupAmplitudeAnalytics
import ru.telvoro.mainpopup.infrastructure.analytics.PopupEventModel

class AmplitudeMainPopupAnalytics(
    private val amplitude: AmplitudeActions,
    private val configActions: ConfigActions,
) : MainPopupAmplitudeAnalytics {

    override fun trackPopupShown(popup: PopupEntity, eventModel: PopupEventModel) {
        // Backend time runs from the start of loading to the end of the backend response, and
        // image time from that response to the end of the image load.
        val requestTime = eventModel.backendLoadEndTime - eventModel.startLoadTime
        // The map on the right of plus wins on duplicate keys, so is_preload_unauth from this
        // block replaces the one from buildParams, though both read the same flag.
        val props = buildParams(popup, eventModel.fromCache) + buildMap<String, Any?> {
            put("is_preload_unauth", configActions.isConfigEnabled())
            put("animation", eventModel.isAnimation.toString())
            put("response_backend_time", toRoundedMillis(requestTime))
            // Image and full-load fields are added only when an image load end time exists;
            // otherwise the event carries only the backend time.
            eventModel.imageLoadEndTime?.let {
                put("load_image_time", toRoundedMillis(it - eventModel.backendLoadEndTime))
                // The full time is rounded once from the raw sum, so it can differ from the two
                // rounded parts added together: 1250 and 420 give "1300" and "500" but a full time
                // of "1700".
                put("full_load_time", toRoundedMillis(requestTime + (it - eventModel.backendLoadEndTime)))
            }
        }
        amplitude.sendEvent(eventName = "Popup_View", params = props)
    }

    override fun trackPopupClosed(popup: PopupEntity, isAnimation: Boolean, backendLoadEndTime: Long, backendEndTime: Long, imageLoadEndTime: Long?) {
        val requestTime = backendEndTime - backendLoadEndTime
        // Called without useCache, so use_cache is left out of this event.
        val props = buildParams(popup) + buildMap<String, Any?> {
            put("animation", isAnimation.toString())
            put("response_backend_time", toRoundedMillis(requestTime))

            imageLoadEndTime?.let {
                // Image time here is measured from backendEndTime, which also ends the request
                // interval above.
                val imageLoadTime = it - backendEndTime

                put("load_image_time", toRoundedMillis(imageLoadTime))
                put("full_load_time", toRoundedMillis(requestTime + imageLoadTime))
            }
        }
        amplitude.sendEvent(eventName = "Popup_Preload_Success", params = props)
    }

    override fun trackButtonClick(popup: PopupEntity, eventModel: PopupEventModel) {
        val requestTime = eventModel.backendLoadEndTime - eventModel.startLoadTime
        val props = buildParams(popup, eventModel.fromCache) + buildMap<String, Any?> {
            put("is_preload_unauth", configActions.isConfigEnabled())
            put("animation", eventModel.isAnimation.toString())
            put("response_backend_time", toRoundedMillis(requestTime))
            eventModel.imageLoadEndTime?.let {
                put("load_image_time", toRoundedMillis(it - eventModel.backendLoadEndTime))
                put("full_load_time", toRoundedMillis(requestTime + (it - eventModel.backendLoadEndTime)))
            }
        }
        amplitude.sendEvent(eventName = "Popup_Click", params = props)
    }

    override fun trackBackClick(popup: PopupEntity, eventModel: PopupEventModel) {
        val requestTime = eventModel.backendLoadEndTime - eventModel.startLoadTime
        val props = buildParams(popup, eventModel.fromCache) + buildMap<String, Any?> {
            put("is_preload_unauth", configActions.isConfigEnabled())
            put("animation", eventModel.isAnimation.toString())
            put("response_backend_time", toRoundedMillis(requestTime))
            eventModel.imageLoadEndTime?.let {
                put("load_image_time", toRoundedMillis(it - eventModel.backendLoadEndTime))
                put("full_load_time", toRoundedMillis(requestTime + (it - eventModel.backendLoadEndTime)))
            }
        }
        amplitude.sendEvent(eventName = "Popup_Close", params = props)
    }

    override fun trackLoadTime(startLoadTime: Long, endLoadTime: Long, isTemplateError: Boolean, isConfigEnabled: Boolean) {
        val props = mapOf("response_backend_time" to toRoundedMillis(endLoadTime - startLoadTime))
        // The reason tells an image-template error from a data error; the event name and whether
        // is_preload_unauth is added are decided in sendFailure.
        sendFailure(
            if (isTemplateError) "load_image_error" else "load_data_error",
            props,
            isConfigEnabled
        )
    }

    override fun trackImageLoad(
        startLoadTime: Long,
        backendLoadEndTime: Long,
        endLoadTime: Long?,
        isAnimation: Boolean,
        isConfigEnabled: Boolean,
    ) {
        // A backendLoadEndTime of zero means no backend response time is known, so the response
        // time is reported as zero.
        val responseTime = if (backendLoadEndTime != 0L) backendLoadEndTime - startLoadTime else 0L
        // Если данные пришли не позже 800 мс, таймаут относится к загрузке картинки
        val reason = if (responseTime == 0L || responseTime > 800L) {
            "load_data_timeout"
        } else "load_image_timeout"
        // When there is no image load end time, only the backend time and the animation flag are
        // sent.
        val props = endLoadTime?.let {
            mapOf(
                "response_backend_time" to toRoundedMillis(responseTime),
                "load_image_time" to toRoundedMillis(it - backendLoadEndTime),
                "full_load_time" to toRoundedMillis(responseTime + (it - backendLoadEndTime)),
                "animation" to isAnimation.toString()
            )
        } ?: mapOf(
            "response_backend_time" to toRoundedMillis(responseTime),
            "animation" to isAnimation.toString()
        )
        sendFailure(reason, props, isConfigEnabled)
    }

    /**
     * listOfNotNull drops the pairs for absent optional fields, so those keys are left out of the
     * map rather than sent as null. display_point, popup_id, template_name, is_closable and
     * is_preload_unauth are always present.
     */
    private fun buildParams(popup: PopupEntity, useCache: Boolean? = null): Map<String, Any?> = listOfNotNull(
        "display_point" to "main_pop_up_channel",
        "popup_id" to popup.popupId,
        "template_name" to popup.templateName,
        popup.offerType?.let { "offer_type" to it },
        popup.productType?.let { "product_type" to it },
        "is_closable" to popup.closable,
        popup.gpc?.let { "gpc" to it },
        popup.lpc?.let { "lpc" to it },
        popup.buttonText?.let { "button_name" to it },
        popup.productCode?.let { "product_code" to it },
        popup.propositionId?.let { "proposition_id" to it },
        useCache?.let { "use_cache" to it },
        popup.bonusId?.let { "bonus_id" to it },
        popup.bonusCode?.let { "bonus_code" to it },
        "is_preload_unauth" to configActions.isConfigEnabled()
    ).toMap()

    /**
     * When isConfigEnabled is true the event is Popup_Preload_Failure and has no is_preload_unauth
     * key. Otherwise it is Popup_Load_Failure and the key takes the current value from
     * configActions.
     */
    private fun sendFailure(reason: String, props: Map<String, Any?>, isConfigEnabled: Boolean) {
        val params = mutableMapOf<String, Any?>(
            "display_point" to "main_pop_up_channel",
            "reason" to reason,
        )
        if (!isConfigEnabled) {
            params["is_preload_unauth"] = configActions.isConfigEnabled()
        }
        amplitude.sendEvent(
            eventName = if (isConfigEnabled) "Popup_Preload_Failure"
            else "Popup_Load_Failure",
            params = params + props
        )
    }

    companion object {
        /**
         * Divides by 100, rounds up and multiplies back: 1234 becomes "1300" and 1200 stays
         * "1200". Rounding toward positive infinity turns -150 into "-100".
         */
        private fun toRoundedMillis(value: Long) = (ceil((value.toDouble() / 100)) * 100).toInt().toString()
    }
}
