/*
 * Keeps a list of OTP entries and, from construction on, updates them with card-blocking
 * information from the interactor's flow. Each value from the flow rewrites canConfirm on the
 * visible entries only and leaves hidden entries as they were.
 */
package accountclose.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.accountclose.domain.interactor.ValidatedCardsInfoToBlockInteractor
import ru.telvoro.accountclose.presentation.model.CurrentAccountOtpDetailsState
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.typed.BaseViewModel

class CurrentAccountOtpViewModel(
    defaultOtpDetails: List<CurrentAccountOtpDetailsState.CurrentAccountOtpState>,
    val validatedCardsInfoToBlockInteractor: ValidatedCardsInfoToBlockInteractor
) : BaseViewModel<CurrentAccountOtpDetailsState, CoreViewEvent>(CurrentAccountOtpDetailsState(defaultOtpDetails)) {

    init {
        getAvailabilityForClosing()
    }

    override fun perform(viewEvent: CoreViewEvent) {

    }

    private fun getAvailabilityForClosing() {
        validatedCardsInfoToBlockInteractor.getCardsInfoFlow()
            .onEach { cardsInfo ->
                stateHolder.emit {
                    it.copy(
                        otpState = it.otpState.map { otpState ->
                            if (otpState.isVisible) {
                                val canCloseAccount: Boolean?
                                if (cardsInfo.cardsForBlockExists != null)
                                    canCloseAccount = !cardsInfo.cardsForBlockExists
                                else
                                    canCloseAccount = cardsInfo.cardsForBlockExists

                                otpState.copy(
                                    canConfirm = canCloseAccount
                                )
                            } else otpState
                        }
                    )
                }
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
