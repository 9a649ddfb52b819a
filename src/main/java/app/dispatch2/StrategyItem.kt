package app.dispatch2

import ru.telvoro.dordelia.domain.entity.strategy.StrategyPartialEntity

/**
 * Item for [StrategyItemDelegate].
 *
 * @property strategy Strategy to show
 */
internal class StrategyItem(val strategy: StrategyPartialEntity) : AdapterItem() {

  /**
   * @return String representation of the item
   */
  override fun toString(): String = "StrategyItem(strategy=$strategy)"

  /**
   * @param other Another object
   * @return `true`, if given [other] object is considered to be equal to this
   */
  override fun equals(other: Any?): Boolean {
    // Equality rests only on strategy, so items wrapping equal strategies count as the same item;
    // hashCode follows the same rule.
    if (this === other) return true
    if (other !is StrategyItem) return false
    if (strategy != other.strategy) return false
    return true
  }

  /**
   * @return Calculated hash code
   */
  override fun hashCode(): Int = strategy.hashCode()
}
