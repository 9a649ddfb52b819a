/*
 * Turns savings dashboard analytics callbacks into Amplitude events, each being a fixed event name
 * plus key-value pairs passed as varargs to trackEvent. The handler holds no state, and every
 * method sends exactly one event immediately. Many methods send only constant type/action pairs,
 * while others derive values from their arguments. Several methods share the
 * MNT_Savings_Dashboard_Interaction name and differ only in their type and action values.
 */
package app.savings.analytics

import numbers.isPositive
import numbers.isZero
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject
import ru.telvoro.zenlator.AmplitudeActions
import ru.telvoro.zenlator.domain.entity.DeltaPeriodValue
import ru.telvoro.zenlator.infrastructure.analytics.AnalyticsEventHandler

internal class SavingsAmplitudeEventHandler(
    private val amplitude: AmplitudeActions,
) : AnalyticsEventHandler {

    /**
     * The code is lowercased before sending, so "USD" becomes "usd"; Kotlin's lowercase() does not
     * depend on the device locale.
     */
    override fun trackCurrencyCodeSet(currencyCode: String) {
        amplitude.trackEvent(
            "MNT_Savings_Dashboard_Set_Currency",
            "value" to currencyCode.lowercase(),
        )
    }

    override fun trackBackClick() {
        amplitude.trackEvent(
            "MNT_Savings_Dashboard_Diagram_Interaction",
            "type" to "diagram",
            "action" to "changing_period",

            )
    }

    override fun trackScreenView() {
        amplitude.trackEvent(
            "MNT_Savings_Dashboard_Interaction",
            "type" to "button",
            "action" to "open_new_product_click",
        )
    }

    override fun trackBannerShown() {
        amplitude.trackEvent(
            "MNT_Savings_Dashboard_Interaction",
            "type" to "button", "action" to "set_filters"
        )
    }

    /**
     * Builds the view event's parameters in a fixed order and adds assets and delta_value only
     * when their arguments are non-null, so those keys are absent rather than null in the sent
     * event.
     */
    override fun trackProductSelected(
        entryPoint: String,
        assets: LinkedHashMap<String, Number>?,
        isFiltered: Boolean,
        deltaAmount: BigDecimal?,
        hasCurrencyProducts: Boolean
    ) {
        amplitude.trackEvent(
            "MNT_Savings_Dashboard_View",
            *buildList {
                add("entry_point" to entryPoint)
                assets?.let {
                    val assetsJson = JSONArray().apply {
                        // Iterates in the map's insertion order, so the JSON array keeps the
                        // caller's asset order, with one object holding name and amount per entry.
                        assets.forEach { (assetType, amount) ->
                            val amountLong = amount.toLong()
                            val jsonObject = JSONObject().apply {
                                put("name", assetType)
                                // amountLong comes from Number.toLong(), which drops any fraction,
                                // so 1500.75 is sent as 1500.
                                put("amount", amountLong)
                            }
                            put(jsonObject)
                        }
                    }
                    add("assets" to assetsJson)
                }
                add("is_filtered" to isFiltered)
                add("has_currency_products" to hasCurrencyProducts)
                deltaAmount?.let {
                    add(
                        "delta_value" to when {
                            // Zero is checked before the sign and gives delta_zero; after that, a
                            // positive amount such as 250 gives delta_up, and anything else, such
                            // as -40, gives delta_down.
                            deltaAmount.isZero() -> "delta_zero"
                            deltaAmount.isPositive() -> "delta_up"
                            else -> "delta_down"
                        }
                    )
                }
            }.toTypedArray()
        )
    }

    /**
     * Sends the delta_tap button action, with value classified by the same zero, positive or other
     * rule as delta_value in trackProductSelected.
     */
    override fun trackAmount(number: BigDecimal) {
        amplitude.trackEvent(
            "MNT_Savings_Dashboard_Interaction",
            *listOfNotNull(
                "type" to "button",
                "action" to "delta_tap",
                number?.let {
                    "value" to when {
                        number.isZero() -> "delta_zero"
                        number.isPositive() -> "delta_up"
                        else -> "delta_down"
                    }
                }
            ).toTypedArray()
        )
    }

    /**
     * Maps the period to a month count string (1, 3 or 12) or to custom. The when has no else
     * branch, so a new DeltaPeriodValue constant stops compilation until it is mapped here.
     */
    override fun trackPeriodSelected(type: DeltaPeriodValue) {
        amplitude.trackEvent(
            "MNT_Savings_Dashboard_Interaction",
            "type" to "graph",
            "action" to "set_delta",
            "value" to when (type) {
                DeltaPeriodValue.ONE_MONTH -> "1"
                DeltaPeriodValue.THREE_MONTHS -> "3"
                DeltaPeriodValue.ONE_YEAR -> "12"
                DeltaPeriodValue.CUSTOM -> "custom"
            }
        )
    }

    override fun trackSearch() {
        val eventName = "MNT_Savings_Dashboard_Interaction"
        val eventParams = arrayOf(
            "type" to "balance",
            "action" to "info_click"
        )
        // Spreads the prepared array into trackEvent's varargs, which is the same as passing the
        // two pairs inline.
        amplitude.trackEvent(eventName, *eventParams)
    }

    override fun trackRefresh() {
        amplitude.trackEvent(
            "MNT_Savings_Dashboard_Interaction",
            "type" to "portfolio",
            "action" to "product_click"
        )
    }

    /**
     * The page number is sent as an Int value, not as a string.
     */
    override fun trackPageScrolled(page: Int) {
        amplitude.trackEvent("MNT_Savings_Dashboard_Set_Delta_Interaction", "value" to page)
    }

    /**
     * Forwards the caller's action string unchanged, tagged with type goal.
     */
    override fun trackBannerClick(action: String) {
        amplitude.trackEvent("MNT_Savings_Dashboard_Interaction", "type" to "goal", "action" to action)
    }

    /**
     * Same event name as trackBannerClick, but tagged type chart, with the caller's action
     * forwarded as is.
     */
    override fun trackError(action: String) {
        amplitude.trackEvent("MNT_Savings_Dashboard_Interaction", "type" to "chart", "action" to action)
    }

    override fun trackRetry() {
        amplitude.trackEvent("MNT_Savings_Dashboard_Diagram_View")
    }

    override fun trackSort() {
        amplitude.trackEvent(
            "MNT_Savings_Dashboard_Interaction", "type" to "button",
            "action" to "add_another_product_click"
        )
    }

    override fun trackExpand() {
        amplitude.trackEvent(
            "MNT_Savings_Dashboard_Diagram_Interaction", "type" to "currency",
            "action" to "change_currency"
        )
    }

    override fun trackToggle(isFiltered: Boolean) {
        amplitude.trackEvent("MNT_Savings_Dashboard_Set_Filters_Interaction", "is_filtered" to isFiltered)
    }

    override fun trackClose() {
        amplitude.trackEvent("MNT_Savings_Dashboard_Set_Filters_View")
    }

    /**
     * The entry point comes from the caller, while the type is fixed to no_available_products.
     */
    override fun trackCurrencySelected(entryPoint: String) {
        amplitude.trackEvent(
            "MNT_Savings_Dashboard_Status_View",
            "entry_point" to entryPoint,
            "type" to "no_available_products"
        )
    }
}
