/*
 * Drives a single-input screen for an application identified by appNumber. On creation it calls
 * the interactor's checkWorkInfo and puts the result into state. Typed values are stored in state.
 * Continue validates the stored value, writes the validation result to state and, only when it
 * passes, saves the value and opens the email input screen. Both coroutines share one
 * ErrorConsumer of kind 0, so a failure while loading or saving goes to that kind's branch.
 */
package app.mortgage.occupation

import app.address.StateUpdateLambda
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sybeza.domain.interaction.MortgageBorrowerWorkInfoInteractor
import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenEvent
import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenState
import ru.telvoro.sybeza.presentation.navigation.Router
import selling.ActionLambda
import app.validation.text.TextValidator

class WorkInfoInputViewModel(
    val appNumber: String,
    val workInfoInteractor: MortgageBorrowerWorkInfoInteractor,
    val commonValidator: TextValidator,
    val router: Router,
) : BaseViewModel<SingleInputScreenState, SingleInputScreenEvent>(
    initialState = SingleInputScreenState(
        title = SybeZaStringIds.sybeza_si_occupation_self_employed_title,
        subtitle = SybeZaStringIds.sybeza_si_occupation_self_employed_subtitle,
        hintString = SybeZaStringIds.sybeza_si_occupation_self_employed_input_label,
    ),
) {
    /**
     * Created once and shared by both coroutines. Kind 0 must stay paired with this type, because
     * ErrorConsumer casts its target to WorkInfoInputViewModel for that kind.
     */
    val errorConsumer = ErrorConsumer(this, 0)

    init {
        launchCoroutine(errorConsumer) {
            // State is updated before the check call and again with the returned entity. If
            // checkWorkInfo throws, the second update is skipped.
            updateState(ActionLambda(16))

            val entity = workInfoInteractor.checkWorkInfo(appNumber, isSignatured = true)

            updateState(AccessViaEmailViewEventHandler(entity, 3))
        }
    }

    override fun perform(viewEvent: SingleInputScreenEvent) {
        when (viewEvent) {
            is SingleInputScreenEvent.ValueChanged -> {
                // Input longer than 1500 characters is ignored.
                if (viewEvent.value.length <= 1500) {
                    updateState(ActionCallback(viewEvent.value, 2))
                }
            }

            SingleInputScreenEvent.BackClicked -> {
                router.openItemById(null)
            }

            SingleInputScreenEvent.ContinueClicked -> {
                // The validation result is written to state whether or not it is null, and only a
                // null result starts the save below.
                commonValidator.validateNotBlank(stateData.inputValue).also {
                    updateState(StateUpdateLambda(it, 3))
                    if (it == null) {
                        launchCoroutine(errorConsumer) {
                            updateState(ActionLambda(14))

                            // The value is read from state when the coroutine runs, and the email
                            // input screen opens only after the save returns without throwing.
                            workInfoInteractor.saveEmploymentDetails(appNumber, stateData.inputValue)

                            updateState(ActionLambda(15))

                            router.openEmailInput(appNumber)
                        }
                    }
                }
            }
        }
    }
}
