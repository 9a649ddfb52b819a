/*
 * Backs the screen that waits for a dispute check result. Creating the view model sends the
 * resolution request from its argument model, so each instance sends it once. The state stays the
 * single LoadingDisputeState object. Back opens the start screen and exit opens the code word
 * screen.
 */
package app.async.work

import sybeza.bottomsheet.ViewModelErrorConsumer
import ru.telvoro.garronia.domain.interactor.GarroNiaInteractor
import ru.telvoro.garronia.presentation.model.operationscheck.LoadingDisputeArgumentModel
import ru.telvoro.garronia.presentation.model.operationscheck.LoadingDisputeEvent
import ru.telvoro.garronia.presentation.model.operationscheck.LoadingDisputeState
import ru.telvoro.garronia.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Вью модель ожидания результата проверки
 */
class LoadingDisputeViewModel(
    private val argumentModel: LoadingDisputeArgumentModel,
    internal val router: Router,
    private val interactor: GarroNiaInteractor,
) : BaseViewModel<LoadingDisputeState, CoreViewEvent>(
    initialState = LoadingDisputeState,
) {

    init {
        // Starts from init, not from an event, so the request goes out as soon as the view model
        // is created.
        launchCoroutine(ViewModelErrorConsumer(this, 3)) {
            interactor.sendResolutionRequest(argumentModel.resolutionRequestEntity)
        }
    }

    fun handleEvent(viewEvent: LoadingDisputeEvent) {
        when (viewEvent) {
            LoadingDisputeEvent.BackClick -> {
                router.openStart()
            }
            LoadingDisputeEvent.ExitClick -> {
                router.openCodeWord()
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as LoadingDisputeEvent)
    }
}
