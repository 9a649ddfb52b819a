package dalberel.presentation.viewmodel

import ru.telvoro.dalberel.domain.interactor.AppEntranceInteractor
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState

public class AppEntranceViewModel(
    private val router: Router,
    private val appEntranceInteractor: AppEntranceInteractor
) : BaseViewModel<CoreViewState, CoreViewEvent>() {

    internal fun handleEvent(viewEvent: StartEvent) {
        // Progress is shown before the interactor starts the broker screen. No screen is passed,
        // only the event's source.
        router.setProgressVisible(true)
        appEntranceInteractor.openBrokerScreen(screen = null, source = viewEvent.source)
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a StartEvent throws ClassCastException.
        handleEvent(event as StartEvent)
    }
}
