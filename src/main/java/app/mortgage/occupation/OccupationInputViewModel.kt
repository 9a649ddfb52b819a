/*
 * Drives a one-field occupation input screen. On creation it launches a load that fills the field
 * from saved work info. Edits replace the field text, and Continue validates the text as non-blank
 * before launching a save. Both launches go through SubmitWorkInfoCoroutine under the same
 * submitJob, with kind 1 for the load and kind 0 for the save. The save reads the text from
 * stateData when it runs, not when Continue is clicked.
 */
package app.mortgage.occupation

import app.callbacks3.ViewModelErrorCallback
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sybeza.domain.interaction.MortgageBorrowerWorkInfoInteractor
import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenEvent
import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenState
import ru.telvoro.sybeza.presentation.navigation.Router
import app.address.StateUpdateLambda
import app.validation.text.TextValidator

class OccupationInputViewModel(
    val appNumber: String,
    val workInfoInteractor: MortgageBorrowerWorkInfoInteractor,
    val commonValidator: TextValidator,
    val router: Router
) : BaseViewModel<SingleInputScreenState, SingleInputScreenEvent>(
    SingleInputScreenState(
        title = SybeZaStringIds.sybeza_si_occupation_lawyer_notary_title,
        subtitle = SybeZaStringIds.sybeza_si_occupation_lawyer_notary_subtitle
    )
) {

    val submitJob = ViewModelErrorCallback(this, 27)

    init {
        launchCoroutine(submitJob, SubmitWorkInfoCoroutine(this, 1))
    }

    override fun perform(viewEvent: SingleInputScreenEvent) {
        when (viewEvent) {
            SingleInputScreenEvent.BackClicked -> {
                router.openItemById(null)
            }
            SingleInputScreenEvent.ContinueClicked -> {
                val inputValue = stateData.inputValue
                val error = commonValidator.validateNotBlank(inputValue)
                // The validation result is written to state first, and only a null error lets the
                // save start.
                updateState(StateUpdateLambda(error, 1))
                if (error == null) {
                    launchCoroutine(submitJob, SubmitWorkInfoCoroutine(this, 0))
                }
            }
            is SingleInputScreenEvent.ValueChanged -> {
                val value = viewEvent.value
                // Inputs longer than 149 characters are ignored
                if (value.length <= 149) {
                    updateState(ScreenStateUpdate(value, 0))
                }
            }
        }
    }
}
