/*
 * Turns storefront analytics callbacks into named Amplitude events, each built as a property map
 * and passed to amplitudeActions.sendEvent. The screen-view and card-click events both carry
 * ab_test_display_storefront_by_jobs fixed at true and ab_test_storefront_display_name taken from
 * configActions.isLoggingEnabled(). That value is read at each call, so it follows the config at
 * event time rather than at construction.
 */
package analytics12

import ru.telvoro.tortelix.AmplitudeActions
import ru.telvoro.tortelix.ConfigActions
import ru.telvoro.tortelix.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.tortelix.presentation.model.ProductCategoryUiModel

class StorefrontAnalyticsHandler(
    private val amplitudeActions: AmplitudeActions,
    private val configActions: ConfigActions,
) : AmplitudeAnalyticsEventHandler {
    override fun trackScreenView() {
        buildMap {
            put("ab_test_display_storefront_by_jobs", true)
            put("ab_test_storefront_display_name", configActions.isLoggingEnabled())
        }.let {
            amplitudeActions.sendEvent("New_Storefront_Closed", it)
        }
    }

    override fun trackEvent(dataResult: String, s: String?) {
        buildMap {
            put("data_result", dataResult)
            // A null s is sent as the literal "unknown", so the entry_point key is present on
            // every event of this kind.
            put("entry_point", s ?: "unknown")
        }.let {
            amplitudeActions.sendEvent("New_Storefront_Opened", it)
        }
    }

    /**
     * Copies the five category fields from data as they are, with no null or range checks, and
     * adds the same two A/B keys the screen-view event sends.
     */
    override fun trackCardClick(data: ProductCategoryUiModel.Analytics) {
        val properties = buildMap {
            put("product_type", data.productType)
            put("job_id", data.jobId)
            put("job_serial_number", data.jobSerialNumber)
            put("category_priority", data.categoryPriority)
            put("category_serial_number", data.categorySerialNumber)
            put("ab_test_display_storefront_by_jobs", true)
            put("ab_test_storefront_display_name", configActions.isLoggingEnabled())
        }
        amplitudeActions.sendEvent("Product_Storefront_Opened", properties)
    }
}
