/*
 * Holds the shared state of an OTP confirmation screen. The initial state is built from the
 * entity's init details plus a caller-supplied input model, and subclasses change only the input,
 * through updateInput. restartTimer keeps at most one success-screen coroutine alive by cancelling
 * the previous job before launching the next.
 */
package otp.confirmation3

import kotlinx.coroutines.Job
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.otpv2.SuccessScreenActions
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity
import ru.telvoro.otpv2.presentation.model.OtpConfirmationState
import ru.telvoro.otpv2.presentation.model.inputs.OtpConfirmationInputModel

/**
 * initialInput is invoked once, while the superclass state is built, and init.params falls back to
 * an empty value when it is null.
 */
abstract class BaseOtpConfirmationViewModel(
    val successScreenActions: SuccessScreenActions,
    data: OtpInformationEntity,
    initialInput: () -> OtpConfirmationInputModel,
) : BaseViewModel<OtpConfirmationState, CoreViewEvent>(
    initialState =
        OtpConfirmationState(
            title = data.details.init.title,
            subtitle = data.details.init.subtitle,
            params = data.details.init.params.orEmpty(),
            input = initialInput(),
        ),
) {
    private var timerJob: Job? = null

    fun restartTimer() {
        // Cancelling first means repeated calls, such as several successful validations, leave
        // only the newest coroutine running.
        timerJob?.cancel()
        timerJob = null
        timerJob =
            launchCoroutine {
                successScreenActions.showSuccessScreen(false)
            }
    }

    fun updateInput(updateAction: (OtpConfirmationInputModel) -> OtpConfirmationInputModel) {
        // With no state or no input yet, the update is dropped.
        val currentInput = state().value?.input ?: return
        // The update function receives the current input, and its result replaces only the input
        // field of the copied state.
        updateState(
            stateData.copy(input = updateAction(currentInput)),
        )
    }
}
