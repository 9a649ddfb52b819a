/*
 * Logs analytics events for the goal settings screens: the account picker, and the summary, amount
 * and duration steps. The three step events share one parameter builder in the companion. That
 * builder packs the action, the goal flow type's analytics name and, when known, the lowercased
 * product type into an array. The array is spread as varargs into logAmplitudeEvent. The picker
 * interaction builds the same kind of pairs inline but has no flow type.
 */
package app.goal.analytics

import ru.telvoro.pririnix.AmplitudeActions
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.infrastructure.analytics.GoalSettingsAnalyticsEventHandler

class GoalSettingsAnalytics(
    val amplitude: AmplitudeActions
) : GoalSettingsAnalyticsEventHandler {

    var pickerViewed = false
    var summaryViewed = false
    var amountViewed = false

    fun trackPickerView() {
        amplitude.logAmplitudeEvent("SE_Goals_Account_Picker_View")
    }

    /**
     * Builds its pairs inline rather than through productActionParams because it has no flow type;
     * with a null product type only action_type is sent.
     */
    fun trackPickerInteraction(action: String, productType: ProductType?) {
        amplitude.logAmplitudeEvent(
            "SE_Goals_Account_Picker_Interaction",
            *listOfNotNull(
                "action_type" to action,
                if (productType != null) "product_type" to productType.analyticsValue() else null,
            ).toTypedArray(),
        )
    }

    fun trackSummaryView(action: String, flowType: GoalType, productType: ProductType?) {
        amplitude.logAmplitudeEvent(
            "SE_Goal_Summary_View",
            *productActionParams(action, flowType, productType),
        )
    }

    fun trackAmountView(action: String, flowType: GoalType, productType: ProductType?) {
        amplitude.logAmplitudeEvent(
            "SE_Goals_Amount_View",
            *productActionParams(action, flowType, productType),
        )
    }

    fun trackDurationView(action: String, flowType: GoalType, productType: ProductType?) {
        amplitude.logAmplitudeEvent(
            "SE_Goals_Duration_View",
            *productActionParams(action, flowType, productType),
        )
    }

    companion object {

        /**
         * Maps a product type to its enum name in lower case; a null type yields an empty string
         * rather than null, so the value is always a String.
         */
        @JvmStatic
        fun ProductType?.analyticsValue(): String = this?.name?.lowercase().orEmpty()

        // The product type is only reported when it is known.
        @JvmStatic
        fun productActionParams(
            action: String,
            flowType: GoalType,
            productType: ProductType?,
        ): Array<Pair<String, Any>> {
            return listOfNotNull(
                "action_type" to action,
                "flow_type" to flowType.analyticsName,
                if (productType != null) "product_type" to productType.analyticsValue() else null,
            ).toTypedArray()
        }

        /**
         * Produces the productActionParams pairs preceded by an interaction pair, giving four
         * pairs when a product type is given and three when it is null.
         */
        @JvmStatic
        fun productFlowParams(
            interaction: String,
            action: String,
            flowType: GoalType,
            productType: ProductType?,
        ): Array<Pair<String, Any>> {
            return listOfNotNull(
                "interaction" to interaction,
                "action_type" to action,
                "flow_type" to flowType.analyticsName,
                if (productType != null) "product_type" to productType.analyticsValue() else null,
            ).toTypedArray()
        }
    }
}
