/*
 * Backs the screen shown before ESIA. Back returns to confirmation, and the open action starts a
 * registration operation, then hands its URL and full result to the ESIA screen.
 */
package app.bravitro.esia

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sollabex.domain.interactor.SollaBexInteractor
import ru.telvoro.sollabex.presentation.model.BraviTroGoToEsiaEvent
import ru.telvoro.sollabex.presentation.model.BraviTroGoToEsiaState
import ru.telvoro.sollabex.presentation.navigation.Router

class BraviTroGoToEsiaViewModel(
    private val interactor: SollaBexInteractor,
    private val router: Router,
) : BaseViewModel<BraviTroGoToEsiaState, BraviTroGoToEsiaEvent>(
    initialState = BraviTroGoToEsiaState()
) {
    override fun perform(viewEvent: BraviTroGoToEsiaEvent) {
        when (viewEvent) {
            is BraviTroGoToEsiaEvent.BackClickEvent -> router.openConfirmation()
            // No error handler is passed, so a failing initOperation neither changes the state nor
            // navigates.
            BraviTroGoToEsiaEvent.OpenEsiaClickEvent -> launchCoroutine {
                val registrationUrl = interactor.initOperation()
                // The description is hidden before the ESIA screen opens.
                updateState(BraviTroGoToEsiaState(isDescriptionVisible = false))
                router.openEsia(
                    initInfo = BraviTroEsiaInitialParams(
                        url = registrationUrl.url,
                        initResult = registrationUrl
                    )
                )
            }
        }
    }
}
