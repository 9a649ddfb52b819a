/*
 * Reports goal success analytics through two events: a success view carrying the goal's id, name,
 * term, amount, category and product types, and a product view for a newly created goal. Settings
 * fields are added only when present. Each nullable value is mapped to a pair or to null, and
 * listOfNotNull drops the nulls before the list is spread into the event call. The success view
 * also reports whether new products were opened, but only while the cushion config flag is on.
 */
package app.goal.analytics

import ru.telvoro.pririnix.AmplitudeActions
import ru.telvoro.pririnix.ConfigActions
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.infrastructure.analytics.GoalSuccessAnalyticsEventHandler

class GoalSuccessAnalytics(
    val amplitude: AmplitudeActions,
    val configActions: ConfigActions,
) : GoalSuccessAnalyticsEventHandler {

    fun trackGoalsSuccess(
        action: String,
        flowType: GoalType,
        productTypes: List<ProductType>?,
        isProductOpened: Boolean,
        goalSettings: GoalSettingsEntity?,
        goalId: Long?,
    ) {

        // A missing settings object or a null category both fall back to OTHER, so category_type
        // is always sent.
        val category = goalSettings?.targetCategory ?: "OTHER"

        // Product types are sent as their lowercase names joined by commas, for example two types
        // become two names separated by one comma; a null list sends an empty string instead.
        amplitude.logAmplitudeEvent(
            "MNT_Goals_Success_View",
            *listOfNotNull(
                "action_type" to action,
                "flow_type" to flowType.analyticsName,
                goalId?.let {
                    "idGoal" to it
                },
                goalSettings?.targetName?.let {
                    "name" to it
                },
                goalSettings?.targetDate?.let {
                    "term" to it
                },
                goalSettings?.targetBalance?.let {
                    "amount" to it
                },
                "category_type" to category,
                "product_type" to
                        productTypes?.joinToString(",") { it.name.lowercase() }.orEmpty(),
                if (configActions.isCushionEnabled()) {
                    "opened_new_products" to isProductOpened
                } else null,
            ).toTypedArray(),
        )
    }

    /**
     * Unlike trackGoalsSuccess, always reports action_type create and omits the goal id, the
     * product types and the opened-products flag.
     */
    override fun onGoalSuccess(
        flowType: GoalType,
        goalSettings: GoalSettingsEntity?,
    ) {

        val category = goalSettings?.targetCategory ?: "OTHER"

        amplitude.logAmplitudeEvent(
            "SE_Goals_Success_Product_View",
            *listOfNotNull(
                "action_type" to "create",
                "flow_type" to flowType.analyticsName,

                goalSettings?.targetName?.let {
                    "name" to it
                },

                goalSettings?.targetDate?.let {
                    "term" to it
                },
                goalSettings?.targetBalance?.let {
                    "amount" to it
                },
                "category_type" to category,
            ).toTypedArray(),
        )
    }
}
