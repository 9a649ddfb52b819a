/*
 * Publishes a RenderScreenState for the given AlteLinType once, when the view model is created.
 * The when in perform handles only NavigateToInnOnFnsWebsite, which calls router.openSignScreen.
 */
package altelin

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.lanroria.presentation.model.altelin.AlteLinType
import ru.telvoro.lanroria.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.viewmodel.altelin.AlteLinEvent
import ru.telvoro.lanroria.presentation.viewmodel.altelin.AlteLinState
import ru.telvoro.lanroria.presentation.viewmodel.altelin.RenderScreenState

class AlteLinViewModel(
    alteLinType: AlteLinType,
    internal val router: Router
) : BaseViewModel<AlteLinState, AlteLinEvent>() {

    init {
        updateState(RenderScreenState(alteLinType))
    }

    override fun perform(viewEvent: AlteLinEvent) {
        when (viewEvent) {
            // This event goes to the router's sign screen. No web page is opened here.
            AlteLinEvent.NavigateToInnOnFnsWebsite -> {
                router.openSignScreen()
            }
        }
    }
}
