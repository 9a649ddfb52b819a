/*
 * Closes the NDFL details screen through the router when its got-it click arrives; any other event
 * type fails the NdflDetailsEvent cast.
 */
package loanform

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.teldedex.presentation.model.NdflDetailsEvent
import ru.telvoro.teldedex.presentation.navigation.Router

class NdflDetailsViewModel(
    internal val router: Router
) : BaseViewModel() {
    override fun perform(viewEvent: CoreViewEvent) {
        when (viewEvent as NdflDetailsEvent) {
            NdflDetailsEvent.OnNdflDetailsGotItClicked -> router.close()
        }
    }
}
