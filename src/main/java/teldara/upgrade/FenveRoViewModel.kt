/*
 * Loads the item for privilegeId from the repository, maps it with FenveRoMapper and shows it as
 * Content, starting from Loading. Startup and the reload event run the same steps: start the
 * fetch, wait 400 ms, await the fetch, map it, update the state, then send an analytics event
 * named "success" with privilegeId as category and entryPoint. Button clicks only open the event's
 * web link through the router.
 */
package teldara.upgrade

import app.teldara.mapper.FenveRoMapper
import cyravex.viewmodel.ConsumerErrorHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.teldara.domain.repo.TeldaRaRepository
import ru.telvoro.teldara.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.teldara.presentation.model.FenveRoEvent
import ru.telvoro.teldara.presentation.model.FenveRoState
import ru.telvoro.teldara.presentation.navigation.Router

class FenveRoViewModel(
    private val repository: TeldaRaRepository,
    private val router: Router,
    private val privilegeId: Int,
    private val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
    internal val entryPoint: String
) : BaseViewModel<FenveRoState, FenveRoEvent>(FenveRoState.Loading) {

    private val mapper = FenveRoMapper

    init {
        launchCoroutine(ConsumerErrorHandler(this, 3)) {
            // The fetch starts in async so that the 400 ms delay runs alongside it. Content
            // appears after whichever takes longer: a 100 ms fetch shows at about 400 ms, and a
            // 600 ms fetch at about 600 ms.
            val result = async {
                repository.fetchFenveRo(privilegeId)
            }
            delay(400)
            // If the fetch failed, await rethrows here, so the mapping, the state update and the
            // analytics call below do not run.
            val entityResult = result.await()
            val data = mapper.mapComponents(entityResult)
            updateState(FenveRoState.Content(data))
            // Sent only after Content has been set, so it marks a completed load.
            amplitudeAnalyticsEventHandler.trackErrorEvent(
                category = privilegeId,
                entryPoint = entryPoint,
                eventName = "success"
            )
        }
    }

    override fun perform(viewEvent: FenveRoEvent) {
        handleEvent(viewEvent)
    }

    private fun handleEvent(viewEvent: FenveRoEvent) {
        when (viewEvent) {
            is FenveRoEvent.ButtonClick -> router.openWebLink(link = viewEvent.link)
            FenveRoEvent.ReloadClick -> {
                // Moves back to Loading first, so the old content is replaced while the new fetch
                // and the 400 ms delay run.
                updateState { FenveRoState.Loading }
                // Repeats the startup sequence unchanged, with the same privilegeId and the same
                // minimum 400 ms wait.
                launchCoroutine(ConsumerErrorHandler(this, 3)) {
                    val result = async {
                        repository.fetchFenveRo(privilegeId)
                    }
                    delay(400)
                    val entityResult = result.await()
                    val data = mapper.mapComponents(entityResult)
                    updateState(FenveRoState.Content(data))
                    amplitudeAnalyticsEventHandler.trackErrorEvent(
                        category = privilegeId,
                        entryPoint = entryPoint,
                        eventName = "success"
                    )
                }
            }
        }
    }
}
