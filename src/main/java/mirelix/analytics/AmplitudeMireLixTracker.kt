/*
 * Turns card-limit screen activity into Amplitude events by pairing fixed event names with
 * parameter maps. The limit events derive four boolean flags from the entity's operations through
 * the companion helpers, which are also exposed to Java as static methods.
 */
package mirelix.analytics

import ru.telvoro.mirelix.AmplitudeActions
import ru.telvoro.mirelix.domain.entity.MireLixEntity
import ru.telvoro.mirelix.domain.entity.OperationEntity
import ru.telvoro.mirelix.domain.entity.OperationLimitPeriodType
import ru.telvoro.mirelix.domain.entity.OperationRestrictionType
import ru.telvoro.mirelix.presentation.infrastructure.analytics.MireLixAnalyticsTracker

class AmplitudeMireLixTracker(
    val amplitudeActions: AmplitudeActions
) : MireLixAnalyticsTracker {

    /**
     * Sends the same event name as trackError, with only the "type" parameter value telling the
     * two apart.
     */
    override fun trackScreenView() {
        val params = mapOf("type" to "FAQ_limits_transfers")
        amplitudeActions.sendEvent("Card_limits_FAQ_click", params)
    }

    override fun trackLimitsLoaded(mireLixEntity: MireLixEntity) {
        val params = buildEventParams(mireLixEntity)
        amplitudeActions.sendEvent("Card_limits_widget_view", params)
    }

    override fun trackLimitsUpdated(mireLixEntity: MireLixEntity) {
        val params = buildEventParams(mireLixEntity)
        amplitudeActions.sendEvent("Card_limits_view", params)
    }

    override fun trackError() {
        val params = mapOf("type" to "FAQ_tariffs")
        amplitudeActions.sendEvent("Card_limits_FAQ_click", params)
    }

    companion object {
        // Both debit keys are filled from the daily limit.
        @JvmStatic
        fun buildEventParams(mireLixEntity: MireLixEntity): Map<String, Any> {
            // Flattens every group's operations into one list in group order, so the helpers below
            // search across all groups and pick the earliest match.
            val allOperations = ArrayList<OperationEntity>()
            for (group in mireLixEntity.operationGroups) {
                allOperations.addAll(group.operations)
            }
            return mapOf(
                "auth_debit_day" to isLimitSet(allOperations, OperationLimitPeriodType.DAY),
                "auth_debit_month" to isLimitSet(allOperations, OperationLimitPeriodType.DAY),
                "block_ecom" to hasClientRestriction("BLOCK_ECOM", allOperations),
                "block_atm_cash_out" to hasClientRestriction("BLOCK_ATM_CASH_OUT", allOperations)
            )
        }

        @JvmStatic
        fun isLimitSet(
            operations: ArrayList<OperationEntity>,
            periodType: OperationLimitPeriodType
        ): Boolean {
            // Only the first operation coded AUTH_DEBIT is checked; a later duplicate is ignored
            // even if its limit is set.
            val operation = operations.firstOrNull { it.code == "AUTH_DEBIT" } ?: return false
            // False when no limit has the requested period or when that limit's isSet is null.
            return operation.limits.firstOrNull { it.periodType == periodType }?.isSet ?: false
        }

        @JvmStatic
        fun hasClientRestriction(
            usageCode: String,
            operations: ArrayList<OperationEntity>
        ): Boolean {
            // As with limits, only the first operation with the given usage code counts, and the
            // result is true when any of its restrictions has type CLIENT.
            val operation = operations.firstOrNull { it.usageCode == usageCode } ?: return false
            return operation.restrictions.any { it.type == OperationRestrictionType.CLIENT }
        }
    }
}
