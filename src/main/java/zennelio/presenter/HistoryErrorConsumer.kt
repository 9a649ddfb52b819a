/*
 * Handles a history-list load failure according to errorType: 0 sets ScreenLoadFailure and tracks
 * the error, 1 only tracks it, and any other value sets ScreenLoadFailureV2 without tracking.
 */
package zennelio.presenter

import historyerror.ErrorStateMapper
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class HistoryErrorConsumer(
    private val viewModel: HistoryListViewModel,
    private val errorType: Int
) : ConsumerForAll<RmException> {

    override fun accept(rmException: RmException) {
        when (errorType) {
            0 -> {
                viewModel.updateState(ErrorStateMapper.ScreenLoadFailure)
                viewModel.analytics.trackError("no_history", rmException)
            }
            1 -> {
                viewModel.analytics.trackError("no_history", rmException)
            }
            else -> viewModel.updateState(ErrorStateMapper.ScreenLoadFailureV2)
        }
    }
}
