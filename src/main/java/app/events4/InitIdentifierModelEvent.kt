/*
 * Wraps an IdentifierModel, and toString prints it under the InitEvent label.
 */
package app.events4

import ru.telvoro.businessmodel.accruals.IdentifierModel

data class InitIdentifierModelEvent(val data: IdentifierModel) : ViewEventBase() {
    override fun toString() = "InitEvent(data=$data)"
}
