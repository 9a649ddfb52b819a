/*
 * Loads details for one category as soon as the view model is created, and loads them again on
 * DefaultViewEvent. The state takes one of three forms: success(null) while loading, success with
 * the repository result, or failure carrying the thrown error.
 */
package riskinfo

import app.chart.state.ErrorConsumerAdapter
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.torravan.domain.repo.strategy.EldaDexRepository

class EldaDexViewModel(
    private val category: String,
    private val repository: EldaDexRepository
) : BaseViewModel() {

    init {
        loadDetails()
    }

    private fun loadDetails() {
        // An empty successful result stands for the loading state
        setStateData(StateUpdate(ResultHolder(Result.success(null))))
        val onError: (Throwable) -> Unit = { throwable ->
            setStateData(StateUpdate(ResultHolder(Result.failure(throwable))))
        }
        // Both callbacks of the adapter route to the same onError, so every failure reported
        // through either path ends in the failure state.
        launchCoroutine(ErrorConsumerAdapter({ onError(it) }, { onError(it) })) {
            setStateData(StateUpdate(ResultHolder(Result.success(repository.getEldaDex(category)))))
        }
    }

    override fun perform(event: CoreViewEvent) {
        when (event as DefaultViewEvent) {
            DefaultViewEvent -> loadDetails()
        }
    }
}
