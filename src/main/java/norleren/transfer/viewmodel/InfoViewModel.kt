/*
 * Shows an info screen built from the components passed in params. It wraps them once in a
 * StableList as its state and opens the URL of any clicked link through the router.
 */
package norleren.transfer.viewmodel

import collections.StableList
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.norleren.presentation.model.InfoEvent
import ru.telvoro.norleren.presentation.model.InfoParams
import ru.telvoro.norleren.presentation.model.InfoState
import ru.telvoro.norleren.presentation.navigation.Router

class InfoViewModel(
    params: InfoParams,
    internal val router: Router
) : BaseViewModel<InfoState, InfoEvent>() {

    /**
     * The base class is built without an initial state, so the state is set here at creation.
     */
    init {
        updateState(
            InfoState(
                components = StableList(params.components)
            )
        )
    }

    override fun perform(viewEvent: InfoEvent) {
        when (viewEvent) {
            is InfoEvent.LinkClick -> router.openUrl(viewEvent.link)
        }
    }

}
