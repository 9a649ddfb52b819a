/*
 * List item wrapping a strategy contract. Its equality and hash depend on the contract alone, so
 * items with equal contracts compare equal.
 */
package app.prinerix

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity

internal class StrategyContractItem(val contract: StrategyContractEntity) : DelegateAdapter.ItemType {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StrategyContractItem) {
            return false
        }
        // Equality is delegated to the contract's equals, which matches the hashCode below.
        return contract == other.contract
    }

    override fun hashCode(): Int = contract.hashCode()

    override fun toString(): String = "StrategyContractChartV2ComponentItem(contract=$contract)"
}
