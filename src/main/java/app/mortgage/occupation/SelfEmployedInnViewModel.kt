/*
 * Runs a single-input screen for entering the INN of a self-employed borrower on the application
 * appNumber. On creation it loads work info through the interactor and merges it into state. Typed
 * values reach state only up to the length cap. Continue checks the stored value and, if it is
 * valid, saves it and returns to the loan request summary. Both coroutines share errorCallback,
 * and isLoading and isInProgress are set around each interactor call.
 */
package app.mortgage.occupation

import app.callbacks3.ViewModelErrorCallback
import sybeza.resources.SybeZaIds
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sybeza.domain.interaction.MortgageBorrowerWorkInfoInteractor
import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenEvent
import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenState
import ru.telvoro.sybeza.presentation.navigation.Router
import app.validation.text.TextValidator

class SelfEmployedInnViewModel(
    private val appNumber: String,
    private val workInfoInteractor: MortgageBorrowerWorkInfoInteractor,
    private val commonValidator: TextValidator,
    internal val router: Router,
) : BaseViewModel<SingleInputScreenState, SingleInputScreenEvent>(SingleInputScreenState(
    title = SybeZaStringIds.sybeza_si_occupation_self_employed_inn_title,
    inputLabel = SybeZaStringIds.sybeza_si_occupation_self_employed_inn_input_label,
    inputType = 3,
    isInputFormatted = true
)) {
    private val errorCallback = ViewModelErrorCallback(this, 28)

    override fun perform(event: SingleInputScreenEvent) {
        when (event) {
            is SingleInputScreenEvent.ValueChanged -> {
                val value = event.value
                // An edit longer than 12 characters is dropped, not truncated, so the previous
                // value stays; for example, pasting 13 characters leaves the old input unchanged.
                if (value.length <= MAX_INPUT_VALUE_LENGTH) {
                    updateState { copy(inputValue = value) }
                }
            }
            SingleInputScreenEvent.BackClicked -> router.goBack(null)
            SingleInputScreenEvent.ContinueClicked -> {
                val inn = stateData.inputValue
                // The blank check runs first, and length is checked only when it passes. Since
                // input is capped at 12 characters, only exactly 12 is accepted; for example, 11
                // characters gives the too-short error.
                val inputError =
                    commonValidator.validateNotBlank(inn)
                        ?: when {
                            inn.length < IIN_LENGTH -> SybeZaStringIds.sybeza_common_too_short_error_text
                            else -> null
                        }

                // The error is written even when it is null, so an earlier error clears on a valid
                // retry.
                updateState { copy(inputError = inputError) }
                if (inputError == null) {
                    launchCoroutine(errorCallback) {
                        updateState { copy(isInProgress = true) }
                        val newInn = stateData.inputValue
                        workInfoInteractor.saveIncomeDetails(appNumber, newInn)
                        updateState { copy(isInProgress = false) }
                        router.goBack(SybeZaIds.loanRequestSummaryFragment)
                    }
                }
            }
        }
    }

    init {
        launchCoroutine(errorCallback) {
            updateState { copy(isLoading = true) }
            val workInfoData = workInfoInteractor.checkWorkInfo(appNumber, true)
            updateState { copy(isLoading = false).mapWorkInfo(workInfoData) }
        }
    }

    private companion object {
        const val MAX_INPUT_VALUE_LENGTH = 12
        const val IIN_LENGTH = 12
    }
}
