/*
 * Turns premium-banking UI actions into analytics events: each override builds a map of string
 * keys to values and hands it, with a fixed event name, to AnalyticsActions.trackEvent. Several
 * events add a segment entry derived from ClientManager. Events built from UpgradeEntity or
 * TeldaRaEntity data describe upgrade conditions through the companion's summary helpers. Maps
 * that may hold null values pass through filterNonNullValues before sending, while trackToggle and
 * trackFlagChanged send their maps as built. No state is kept between calls.
 */
package premium.benefit

import mapping.filterNonNullValues
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.teldara.AnalyticsActions
import ru.telvoro.teldara.domain.entity.TeldaRaEntity
import ru.telvoro.teldara.domain.entity.UpgradeEntity
import ru.telvoro.teldara.domain.entity.UpgradeWidgetEntity
import ru.telvoro.teldara.infrastructure.analytics.AmplitudeAnalyticsEventHandler

internal class AmplitudeEventTracker(
    private val analyticsActions: AnalyticsActions,
    private val clientManager: ClientManager
) : AmplitudeAnalyticsEventHandler {

    /**
     * The parameters are stored under keys that differ from their names: isChecked goes under
     * counter and screenName under is_value_not_null.
     */
    override fun trackToggle(entryPoint: String, isChecked: Boolean, screenName: Boolean) {
        val event = mapOf(
            "entry_point" to entryPoint,
            segmentPair(clientManager, "segment"),
            "counter" to isChecked,
            "is_value_not_null" to screenName
        )

        analyticsActions.trackEvent("Premium_Banking_Value_Clicked", event)
    }

    companion object {
        /**
         * Reduces conditions to one label. It gives "both" when more than one condition exists and
         * all have progress at or above target, and "nothing" when the list is empty or none is
         * met. Otherwise it gives the title and target of the first met condition. For example,
         * [(title A, progress 10, target 10), (progress 3, target 5)] gives "A 10". A single met
         * condition also gives its title and target, never "both".
         */
        private fun List<UpgradeEntity.ConditionEntity>.conditionsSummary(): String {
            val isFullPossible = this.size > 1 && all { it.progress >= it.target }
            val isNothingToShow = this.isEmpty() || all { it.progress < it.target }
            val isPartTrue = this.firstOrNull { it.progress >= it.target }
                ?.let { "${it.title} ${it.target}" }

            return when {
                isFullPossible -> "both"
                isNothingToShow -> "nothing"
                else -> isPartTrue.orEmpty()
            }
        }

        /**
         * Same rules as conditionsSummary applied to widget conditions, labelling the first met
         * condition with its name instead of a title.
         */
        private fun List<UpgradeWidgetEntity.ConditionEntity>.widgetConditionsSummary(): String {
            val isFullPossible = this.size > 1 && all { it.progress >= it.target }
            val isNothingToShow = this.isEmpty() || all { it.progress < it.target }
            val isPartTrue = this.firstOrNull { it.progress >= it.target }
                ?.let { "${it.name} ${it.target}" }

            return when {
                isFullPossible -> "both"
                isNothingToShow -> "nothing"
                else -> isPartTrue.orEmpty()
            }
        }
    }

    /**
     * Same key layout as trackToggle under a different event name, with hasUpgrade under counter
     * and benefits under is_value_not_null.
     */
    override fun trackFlagChanged(entryPoint: String, hasUpgrade: Boolean, benefits: Boolean) {
        val event = mapOf(
            "entry_point" to entryPoint,
            segmentPair(clientManager, "segment"),
            "counter" to hasUpgrade,
            "is_value_not_null" to benefits
        )
        analyticsActions.trackEvent("Premium_Banking_Value_View", event)
    }

    override fun trackUpgradeStep(entryPoint: String, upgrade: UpgradeEntity?, name: String, itemId: Int) {
        // A null upgrade makes all three upgrade values null. upgrade_balance_target is set only
        // when there is exactly one condition, since singleOrNull returns null for zero or
        // several. With two conditions, only the count and the summary are present.
        val event = mapOf(
            "entry_point" to entryPoint,
            "is_value_not_null" to true,
            "state" to "success",
            "upgrade_qty_conditions" to upgrade?.conditions?.size,
            "upgrade_conditions_completed" to upgrade?.conditions?.conditionsSummary(),
            "upgrade_balance_target" to upgrade?.conditions?.singleOrNull()?.target,
            "upgrade_element_name" to name,
            "upgrade_element_id" to itemId,

        )


        analyticsActions.trackEvent(
            "Premium_Banking_Value_Upgrade_Clicked",
            event.filterNonNullValues()
        )
    }

    /**
     * id is nullable, so upgrade_element_id may be null before the map goes through
     * filterNonNullValues.
     */
    override fun trackErrorEvent(id: Int?, entryPoint: String, state: String) {
        val event = mapOf(
            "entry_point" to entryPoint,
            "state" to state,
            "upgrade_element_id" to id
        )
        analyticsActions.trackEvent(
            "Premium_Banking_Value_Upgrade_Privileges_Info",
            event.filterNonNullValues()
        )
    }

    /**
     * Same upgrade fields as trackUpgradeStep, but state comes from the caller and no element
     * name, id or segment is added.
     */
    override fun trackUpgradeClick(entryPoint: String, state: String, upgrade: UpgradeEntity?) {
        val event = mapOf(
            "entry_point" to entryPoint,
            "is_value_not_null" to true,
            "state" to state,
            "upgrade_qty_conditions" to upgrade?.conditions?.size,
            "upgrade_conditions_completed" to upgrade?.conditions?.conditionsSummary(),
            "upgrade_balance_target" to upgrade?.conditions?.singleOrNull()?.target
        )


        analyticsActions.trackEvent(
            "Premium_Banking_Value_Upgrade_Opened",
            event.filterNonNullValues()
        )
    }

    override fun trackBenefitEvent(
        entryPoint: String,
        benefit: TeldaRaEntity?,
        elementType: String,
        name: String?
    ) {
        // upgrade_available is false both when benefit is null and when it has no upgrade. The
        // condition fields use widgetConditionsSummary because these conditions are
        // UpgradeWidgetEntity ones.
        val event = mapOf(
            "entry_point" to entryPoint,
            segmentPair(clientManager, "segment"),
            "element_type" to elementType,
            "element_name" to name,
            "is_value_not_null" to true,
            "upgrade_available" to (benefit?.upgrade != null),
            "upgrade_qty_conditions" to benefit?.upgrade?.conditions?.size,
            "upgrade_conditions_completed" to benefit?.upgrade?.conditions?.widgetConditionsSummary(),
            "upgrade_balance_target" to benefit?.upgrade?.conditions?.singleOrNull()?.target,
        )

        analyticsActions.trackEvent(
            "Premium_Banking_Value_Element_Clicked",
            event.filterNonNullValues()
        )
    }

    override fun trackBenefitAction(entryPoint: String, state: String, benefit: TeldaRaEntity?, isLimitReached: Boolean?) {
        // is_value_not_null carries isLimitReached, which may be null, unlike the fixed true sent
        // by trackBenefitEvent.
        val event = mapOf(
            "entry_point" to entryPoint,
            segmentPair(clientManager, "segment"),
            "state" to state,
            "is_value_not_null" to isLimitReached,
            "upgrade_available" to (benefit?.upgrade != null),
            "upgrade_qty_conditions" to benefit?.upgrade?.conditions?.size,
            "upgrade_conditions_completed" to benefit?.upgrade?.conditions?.widgetConditionsSummary(),
            "upgrade_balance_target" to benefit?.upgrade?.conditions?.singleOrNull()?.target
        )

        analyticsActions.trackEvent(
            "Premium_Banking_Value_Opened",
            event.filterNonNullValues()
        )
    }
}
