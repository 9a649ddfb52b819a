/*
 * Wraps the clicked fund operation as a view event; its string form reads OperationClick(...).
 */
package brinezo

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zalnozo.domain.entity.FundOperationEntity

data class FundOperationClickEvent(
    val operation: FundOperationEntity
) : CoreViewEvent {

    override fun toString(): String = "OperationClick(operation=$operation)"
}
