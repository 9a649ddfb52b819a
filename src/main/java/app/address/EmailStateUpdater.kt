/*
 * A single callable whose behaviour is chosen by caseIndex. Cases 0 and 1 map an InputEmailState
 * to a reset copy. The other cases take an RmException, act on the owning InputEmailViewModel
 * through side effects, and return Unit.
 */
package app.address

import androidx.compose.ui.text.input.TextFieldValue
import app.notifications.core.showErrorTopDefault
import collections.StableList
import ru.telvoro.core.exception.RmException
import ru.telvoro.talsara.R
import ru.telvoro.talsara.presentation.model.state.InputEmailState

class EmailStateUpdater(private val owner: InputEmailViewModel, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Clears suggestions and any error and refills predefinedEmail from the owner's
                // default, but keeps whatever the user has typed.
                val it = p1 as InputEmailState
                return it.copy(
                    emailVariants = StableList(emptyList()),
                    errorTextResId = null,
                    predefinedEmail = owner.getDefaultEmail()
                )
            }
            1 -> {
                // Same as case 0, but also empties the typed text by replacing currentInput with a
                // blank TextFieldValue.
                val it = p1 as InputEmailState
                return it.copy(
                    emailVariants = StableList(emptyList()),
                    errorTextResId = null,
                    currentInput = TextFieldValue(),
                    predefinedEmail = owner.getDefaultEmail()
                )
            }
            2 -> {
                // The exception is only cast, never read; a p1 of another type throws
                // ClassCastException.
                p1 as RmException
                owner.updateState { (it as InputEmailState).copy(isLoadingActive = false) }
            }
            else -> {
                p1 as RmException
                // Every caseIndex other than 0, 1 and 2 lands here and shows the generic
                // draft-send error as a top notification.
                owner.notificationInteractor.showErrorTopDefault(owner.resourceManager.getString(R.string.talsara_unable_to_send_draft_error_message))
            }
        }
        return Unit
    }
}
