/*
 * A list entry that wraps one fund operation, shown as a tappable cell that sends a Select event
 * with it.
 */
package app.alleto

import ru.telvoro.zalnozo.domain.entity.FundOperationEntity
import ru.telvoro.zalnozo.presentation.ui.history.OperationsItem

data class OperationCellItem internal constructor(
        val operation: FundOperationEntity,
) : OperationsItem {
    override fun toString(): String = "OperationCell(operation=$operation)"
}
