/*
 * Turns a failure reported to RalleVanViewModel into either its Error state or a confirm-error
 * dialog, chosen by the mode given at construction.
 */
package rallevan.presentation

import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.sybeza.presentation.model.rallevan.RalleVanState

/**
 * Режим 0 - переход в состояние ошибки, иначе - диалог ошибки подтверждения
 */
class ExpensesErrorConsumer(
    private val viewModel: RalleVanViewModel,
    private val mode: Int
) :
    ConsumerForAll {
    override fun consume(exception: RmException) {
        viewModel.run {
            when (mode) {
                // Every mode other than 0 opens the dialog, and the exception itself is not
                // inspected.
                0 -> updateState(RalleVanState.Error)
                else -> router.openDialogById(SybeZaStringIds.sybeza_expenses_questionnaire_screen_confirm_error)
            }
        }
    }
}
