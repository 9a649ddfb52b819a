package search.ui

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import search.commands.ShowErrorCommand
import search.state.SearchFailedState

/**
 * Error handler of [SearchResultByCategoryViewModel]: mode 0 shows an error command,
 * any other mode switches the screen to the failed state.
 */
class SearchFailureHandler(
    private val owner: SearchResultByCategoryViewModel,
    private val mode: Int
) : ConsumerForAll {
    /**
     * Mode 0 serves the requisites copy, where the screen stays as is. Other modes serve the
     * initial load, where the failed state replaces the content.
     */
    override fun consume(t: RmException) {
        when (mode) {
            0 -> {
                owner.commands.post(ShowErrorCommand)
                return
            }

            else -> {
                owner.updateState(SearchFailedState)
                return
            }
        }
    }
}
