/*
 * Starts with a state built from the given title and opens the success screen through the router
 * when the done-click event arrives.
 */
package lantalia

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.solmelin.presentation.model.amount.LantaLiaDataState
import ru.telvoro.solmelin.presentation.model.amount.LantaLiaDoneClickEvent
import ru.telvoro.solmelin.presentation.navigation.Router

internal class LantaLiaViewModel(
    private val router: Router,
    title: String
) : BaseViewModel<LantaLiaDataState, CoreViewEvent>(
    LantaLiaDataState(title = title)
) {
    override fun perform(viewEvent: CoreViewEvent) {
        // The cast throws ClassCastException for any other event; after it, the event itself is
        // not used.
        viewEvent as LantaLiaDoneClickEvent
        router.openSuccess()
    }
}
