/*
 * Turns user actions in a charity flow into analytics events, each sent through
 * amplitudeActions.sendEvent as an event name plus a map of string parameters. Every event except
 * the link-click one carries the entry point fixed at construction. Methods that take a category
 * resolve the Int resource id to text through resourceManager before sending. All four Payment_*
 * events also get a type parameter set to "charity". The only state is the constructor values, so
 * calls can come in any order.
 */
package app.charity

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.norleren.AmplitudeActions
import ru.telvoro.norleren.infrastructure.analytics.AmplitudeAnalyticsEventHandler

/**
 * One instance serves one entry point, and that value is copied into nearly every event it sends.
 */
class CharityAnalyticsHandler(
    private val entryPoint: String,
    private val amplitudeActions: AmplitudeActions,
    private val resourceManager: ResourceManager
) : AmplitudeAnalyticsEventHandler {

    /**
     * categoryName is a string resource id, and getString turns it into text here, so the event
     * records the resolved name rather than the number.
     */
    override fun trackAmountEntered(categoryName: Int) {
        amplitudeActions.sendEvent(
            CHARITY_CATEGORY,
            mapOf(
                ENTRY_POINT to entryPoint,
                CATEGORY_NAME to resourceManager.getString(categoryName)
            )
        )
    }

    override fun trackCategorySelected(categoryName: Int) {
        amplitudeActions.sendEvent(
            CHARITY_ERROR,
            mapOf(
                ENTRY_POINT to entryPoint,
                CATEGORY_NAME to resourceManager.getString(categoryName)
            )
        )
    }

    override fun trackTransferSent(categoryName: Int) {
        amplitudeActions.sendEvent(
            PAYMENT_EXECUTED,
            mapOf(
                ENTRY_POINT to entryPoint,
                CATEGORY_NAME to resourceManager.getString(categoryName),
                TYPE to CHARITY
            )
        )
    }

    override fun trackError(categoryName: Int) {
        amplitudeActions.sendEvent(
            PAYMENT_SUCCESS,
            mapOf(
                ENTRY_POINT to entryPoint,
                CATEGORY_NAME to resourceManager.getString(categoryName),
                TYPE to CHARITY
            )
        )
    }

    override fun trackNextClick() {
        amplitudeActions.sendEvent(
            PAYMENT_STARTED,
            mapOf(
                ENTRY_POINT to entryPoint,
                CATEGORY_NAME to CATEGORY_NAME,
                TYPE to CHARITY
            )
        )
    }

    override fun trackBackClick() {
        amplitudeActions.sendEvent(
            CHARITY_CATEGORY_LIST,
            mapOf(ENTRY_POINT to entryPoint)
        )
    }

    /**
     * Only type and errorName are sent here, with no entry point or category, and errorName goes
     * out unchanged.
     */
    override fun trackLinkClick(errorName: String) {
        amplitudeActions.sendEvent(
            PAYMENT_ERROR,
            mapOf(
                TYPE to CHARITY,
                ERROR to errorName
            )
        )
    }

    /**
     * These strings are the exact event names and parameter keys the analytics side receives, so
     * renaming one splits its data from earlier events.
     */
    companion object {
        private const val CHARITY_ERROR = "Charity_Error"
        private const val CHARITY_CATEGORY = "Charity_Specific_Category_Opened"
        private const val CHARITY_CATEGORY_LIST = "Charity_Category_List_Opened"
        private const val PAYMENT_EXECUTED = "Payment_Executed"
        private const val PAYMENT_SUCCESS = "Payment_Success"
        private const val PAYMENT_STARTED = "Payment_Started"
        private const val PAYMENT_ERROR = "Payment_Error"
        private const val ENTRY_POINT = "entry_point"
        private const val CATEGORY_NAME = "category_name"
        private const val TYPE = "type"
        private const val CHARITY = "charity"
        private const val ERROR = "error"
    }
}
