/*
 * Event that carries a strategy entity; equality, hash code and text form all derive solely from
 * that entity, so two events holding equal strategies compare equal and hash alike.
 */
package dordelia.strategy

import ru.telvoro.dordelia.domain.entity.strategy.StrategyPartialEntity

class StrategyItemClickEvent(val strategy: StrategyPartialEntity) : BaseViewEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrategyItemClickEvent) return false
        if (strategy != other.strategy) return false
        return true
    }

    override fun hashCode(): Int {
        return strategy.hashCode()
    }

    override fun toString(): String {
        return "StrategyItemClickEvent(strategy=$strategy)"
    }
}
