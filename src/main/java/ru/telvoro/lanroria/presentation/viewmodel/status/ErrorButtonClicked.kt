/*
 * Carries the button action chosen on an error screen as a status event; its text form reports the
 * name BusinessErrorButtonClicked.
 */
package ru.telvoro.lanroria.presentation.viewmodel.status

import ru.telvoro.lanroria.presentation.model.common.CommonErrorModel
import ru.telvoro.lanroria.presentation.viewmodel.status.StatusEvent

data class ErrorButtonClicked(val action: CommonErrorModel.ButtonModel.ButtonAction) : StatusEvent {
    override fun toString(): String = "BusinessErrorButtonClicked(action=$action)"
}
