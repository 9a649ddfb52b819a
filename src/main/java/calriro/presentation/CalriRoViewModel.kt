/*
 * Drives a screen that loads account info from the repository and turns the outcome into view
 * state, showing a skeleton while loading. Construction starts the first load, and a retry event
 * resets to the skeleton and loads again through the same path. Other events either navigate back
 * or log an analytics event tagged with the currency argument before opening the clicked link.
 */
package calriro.presentation

import app.talnovo.CalriRoRouterImpl
import ru.telvoro.calriro.AmplitudeActions
import ru.telvoro.calriro.domain.repo.CalriRoRepository
import ru.telvoro.calriro.presentation.mapper.CalriRoStateMapper
import ru.telvoro.calriro.presentation.model.CalriRoViewEvent
import ru.telvoro.calriro.presentation.model.CalriRoViewState
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CalriRoViewModel(
    private val currencyArg: String,
    private val router: CalriRoRouterImpl,
    private val repo: CalriRoRepository,
    private val amplitudeActions: AmplitudeActions,
    private val stateMapper: CalriRoStateMapper
) : BaseViewModel() {
    init {
        updateState(CalriRoViewState.Skeleton)
        // The first lambda receives a thrown error and the second performs the load; both hand
        // stateMapper a Result, so success and failure go through one mapping.
        launchCoroutine(
            { error -> updateState(stateMapper(Result.failure(error))) },
            { updateState(stateMapper(Result.success(repo.getAccountInfo()))) }
        )
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not an
        // CalriRoViewEvent.
        handleEvent(event as CalriRoViewEvent)
    }

    fun handleEvent(viewEvent: CalriRoViewEvent) {
        when (viewEvent) {
            CalriRoViewEvent.Retry -> {
                updateState(CalriRoViewState.Skeleton)
                launchCoroutine(
                    { error -> updateState(stateMapper(Result.failure(error))) },
                    { updateState(stateMapper(Result.success(repo.getAccountInfo()))) }
                )
            }

            CalriRoViewEvent.Close -> router.back()
            is CalriRoViewEvent.LinkClick -> {
                val url = viewEvent.url
                // The logged map carries only the currency argument, not the clicked URL.
                amplitudeActions.logEvent(
                    mapOf(
                        "currency" to currencyArg
                    )
                )
                router.toUrl(url)
            }
        }
    }
}
