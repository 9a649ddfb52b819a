/*
 * Wraps a status model as an application form state, and toString prints it under the name
 * StatusState.
 */
package app.state4

import ru.telvoro.jalnorix.presentation.model.StatusModel
import ru.telvoro.jalnorix.presentation.state.ApplicationFormState

data class StatusState2(val model: StatusModel) : ApplicationFormState {
    override fun toString(): String = "StatusState(model=$model)"
}
