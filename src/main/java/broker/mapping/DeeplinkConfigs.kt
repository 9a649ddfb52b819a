/*
 * Bundles four ComponentFactory2 values that DeeplinkScreenMapper invokes as boolean gates before
 * returning some feature screens, while the hand-written hashCode and toString add a constant
 * showcase entry ahead of the four fields.
 */
package broker.mapping

import accruals.ComponentFactory2

data class DeeplinkConfigs(
    val isRepositAvailable: ComponentFactory2,
    val isNoBrokerageZone: ComponentFactory2,
    val isInsuranceIncomeAvailable: ComponentFactory2,
    val isOTCTradeAvailable: ComponentFactory2,
) {
    // The showcase flag is always off, so it enters hashCode and toString as a fixed false
    override fun hashCode(): Int {
        // The seed comes from the constant flag, then each field is folded in with a multiplier of
        // 31, so the hash depends on field order and reordering these lines changes it.
        var result = false.hashCode()
        result = result * 31 + isRepositAvailable.hashCode()
        result = result * 31 + isNoBrokerageZone.hashCode()
        result = result * 31 + isInsuranceIncomeAvailable.hashCode()
        result = result * 31 + isOTCTradeAvailable.hashCode()
        return result
    }

    override fun toString(): String =
        "DeeplinkConfigs(isShowcaseAvailable=false, isRepositAvailable=$isRepositAvailable, " +
            "isNoBrokerageZone=$isNoBrokerageZone, isInsuranceIncomeAvailable=$isInsuranceIncomeAvailable, " +
            "isOTCTradeAvailable=$isOTCTradeAvailable)"
}
