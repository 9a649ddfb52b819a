/*
 * Loads work info for the application each time the screen resumes and merges it into the
 * bottom-sheet state, while clicks are passed to the router. Each item click first returns to the
 * main screen and then opens the next screen for appNumber, so that screen opens on top of main.
 */
package app.mortgage.occupation

import app.callbacks3.ViewModelErrorCallback
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sybeza.domain.interaction.MortgageBorrowerWorkInfoInteractor
import ru.telvoro.sybeza.presentation.model.occupation.SelfEmployedOccupationBottomState
import ru.telvoro.sybeza.presentation.model.occupation.SelfEmployedOccupationEvent
import ru.telvoro.sybeza.presentation.navigation.Router

class SelfEmployedOccupationViewModel(
    private val appNumber: String,
    private val workInfoInteractor: MortgageBorrowerWorkInfoInteractor,
    internal val router: Router,
) : BaseViewModel<SelfEmployedOccupationBottomState, SelfEmployedOccupationEvent>(SelfEmployedOccupationBottomState()) {
    private val errorCallback = ViewModelErrorCallback(this, 29)

    override fun perform(event: SelfEmployedOccupationEvent) {
        when (event) {
            // Reloading on every Resumed, rather than once in init, refreshes the data when the
            // user returns to this screen.
            SelfEmployedOccupationEvent.Resumed -> launchCoroutine(errorCallback) {
                updateState { copy(isLoading = true) }
                val data = workInfoInteractor.checkWorkInfo(appNumber, true)
                updateState { copy(isLoading = false).mapWorkInfo(data) }
            }
            SelfEmployedOccupationEvent.BackClicked -> router.goBack(null)
            SelfEmployedOccupationEvent.ItemInnClicked -> {
                router.goBackToMain()
                router.openEmailInput(appNumber)
            }
            SelfEmployedOccupationEvent.ItemDescriptionClicked -> {
                router.goBackToMain()
                router.openChat(appNumber)
            }
        }
    }
}
