/*
 * Wraps one strategy operation as a paging item. Both its id and its equality come from that
 * entity.
 */
package app.strategy.operations

import ru.telvoro.paging.PageItem
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity

class OperationPageItem(val operationEntity: StrategyOperationEntity) : PageItem {
    /**
     * The id is the hash of the entity id widened to Long, so it stays within Int range. Equal
     * entity ids always give equal item ids.
     */
    override val id: Long get() = operationEntity.id.hashCode().toLong()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OperationPageItem) return false

        if (operationEntity != other.operationEntity) return false

        return true
    }

    override fun hashCode(): Int {
        return operationEntity.hashCode()
    }

    override fun toString(): String {
        return "OperationPageItem(operationEntity=$operationEntity)"
    }
}
