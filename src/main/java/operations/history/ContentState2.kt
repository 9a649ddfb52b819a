/*
 * Content state of the last-operations screen, holding the loaded operations wrapped in a
 * ListFormatter; toString labels it Content.
 */
package operations.history

import app.util2.ListFormatter
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity

data class ContentState2(
    val operations: ListFormatter<StrategyOperationEntity>
) : LastOperationsState() {
    override fun toString(): String = "Content(operations=$operations)"
}
