/*
 * Loads lounge limit rules from the repository when created and publishes Loading, Content or
 * Error. Its only event, RetryClick, resets the state to Loading and loads again.
 */
package app.lounge

import ru.telvoro.telbetec.domain.entity.LoungesLimitRulesEntity
import javax.inject.Inject
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.telbetec.domain.repo.LoungesRepository
import ru.telvoro.telbetec.presentation.model.LoungesLimitsState
import ru.telvoro.telbetec.presentation.model.RetryClick

class LoungesLimitsViewModel @Inject constructor(
    val repository: LoungesRepository,
) : BaseViewModel<LoungesLimitsState, RetryClick>(
    initialState = LoungesLimitsState.LimitsLoading
) {

    init {
        loadLimits()
    }

    override fun perform(event: RetryClick) {
        updateState(LoungesLimitsState.LimitsLoading)
        loadLimits()
    }

    private fun loadLimits() {
        launchCoroutine(onError = { updateState(LoungesLimitsState.LimitsError) }) {
            val loungeDetails = repository.getLoungeDetails()
            // The repository result is cast to LoungesLimitRulesEntity, so a result of another
            // type throws inside the block just as a failed request would.
            updateState(LoungesLimitsState.LimitsContent(loungeDetails as LoungesLimitRulesEntity))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
