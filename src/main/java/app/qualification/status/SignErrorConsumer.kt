/*
 * Turns an RmException on the qualification sign screen into a UI reaction chosen once at
 * construction through mode.
 */
package app.qualification.status

import app.fennoro.ResourceIds
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.valratra.presentation.model.files.QualificationCommand
import ru.telvoro.valratra.presentation.model.sign.QualificationSignState

class SignErrorConsumer(
    private val presenter: QualificationSignViewModel,
    private val mode: Int
) : ConsumerForAll {

    // mode selects which error reaction this consumer performs
    override fun consume(exception: RmException) {
        // Mode 0 and every value other than 1 both post the sign error notification and stop the
        // button loading, differing only in order. Mode 1 replaces the whole screen state with
        // Error and leaves the button loading untouched.
        when (mode) {
            0 -> {
                val errorMessage = presenter.resources.getString(
                    ResourceIds.valratra_sign_error
                )
                presenter.commands.post(QualificationCommand.ErrorNotification(errorMessage))
                presenter.setButtonLoading(false)
            }
            1 -> presenter.updateState(QualificationSignState.Error)
            else -> {
                presenter.setButtonLoading(false)
                val errorMessage = presenter.resources.getString(
                    ResourceIds.valratra_sign_error
                )
                presenter.commands.post(QualificationCommand.ErrorNotification(errorMessage))
            }
        }
    }
}
