/*
 * List item that wraps one StrategyOperationEntity. Equality and hashCode delegate to the entity.
 * StrategyOperationAdapterDelegate compares items by operation id instead, so two items with the
 * same id but different fields count as the same item with changed content.
 */
package app.operations3

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity

class OperationCellItem(val operation: StrategyOperationEntity) : DelegateAdapter.ItemType {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OperationCellItem) return false

        if (operation != other.operation) return false

        return true
    }

    override fun hashCode(): Int {
        return operation.hashCode()
    }

    override fun toString(): String {
        return "OperationCell(operation=$operation)"
    }
}
