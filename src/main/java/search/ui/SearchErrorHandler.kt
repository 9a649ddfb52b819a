package search.ui

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import search.commands.ShowErrorCommand
import search.state.SearchErrorState

/**
 * Error handler of [SearchViewModel]: mode 0 shows the error state and reports it,
 * any other mode shows an error command.
 */
class SearchErrorHandler(
    private val owner: SearchViewModel,
    private val mode: Int
) : ConsumerForAll {
    /**
     * Mode 0 replaces the screen with an error state built from the current header model and
     * reports that view to analytics. Other modes only post a command and keep the state.
     */
    override fun consume(t: RmException) {
        when (mode) {
            0 -> {
                val model = owner.buildHeaderModel()
                owner.updateState(SearchErrorState(model))
                owner.searchEventHandler.amplitudeActions.sendEvent(
                    "View_SearchScreen_MainResult_Error",
                    emptyMap()
                )
                return
            }

            else -> {
                owner.commands.post(ShowErrorCommand)
                return
            }
        }
    }
}
