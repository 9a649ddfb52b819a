/*
 * A state function that returns a copy of the captured ContentState2, with isNextButtonLoading set
 * according to the captured integer code.
 */
package strategy.signinfo

import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.sign.info.StrategySignInfoState
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.sign.info.ContentState2

class StateUpdater(
    private val isProgressVisible: ContentState2,
    private val isNextButtonEnabled: Int
) : (StrategySignInfoState) -> StrategySignInfoState {

    override fun invoke(it: StrategySignInfoState): StrategySignInfoState {
        // Only code 1 sets loading to true, while 0, 2, 3 and any other value set it to false; for
        // example, code 3 gives isNextButtonLoading = false.
        return when (isNextButtonEnabled) {
            0 -> isProgressVisible.copy(isNextButtonLoading = false)
            1 -> isProgressVisible.copy(isNextButtonLoading = true)
            2 -> isProgressVisible.copy(isNextButtonLoading = false)
            3 -> isProgressVisible.copy(isNextButtonLoading = false)
            else -> isProgressVisible.copy(isNextButtonLoading = false)
        }
    }
}
