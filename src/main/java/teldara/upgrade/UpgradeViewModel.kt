/*
 * Fetches upgrade data as soon as the view model is created, starting from the Loading state, and
 * maps the result into screen state. The entity is kept so later privilege clicks can report it to
 * analytics. A reload resets the screen to Loading and repeats the same fetch, and failures from
 * either fetch go to a ConsumerErrorHandler built with this view model.
 */
package teldara.upgrade

import app.teldara.mapper.UpgradeStateMapper
import cyravex.viewmodel.ConsumerErrorHandler
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.teldara.domain.entity.UpgradeEntity
import ru.telvoro.teldara.domain.repo.TeldaRaRepository
import ru.telvoro.teldara.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.teldara.presentation.model.UpgradeEvent
import ru.telvoro.teldara.presentation.model.UpgradeState
import ru.telvoro.teldara.presentation.navigation.Router

class UpgradeViewModel(
    private val repository: TeldaRaRepository,
    private val router: Router,
    private val mapper: UpgradeStateMapper,
    internal val analyticsHandler: AmplitudeAnalyticsEventHandler,
    internal val entryPoint: String,
) : BaseViewModel(UpgradeState.Loading) {
    /**
     * Null until the first fetch succeeds, so trackUpgradeStep can receive null if a privilege is
     * clicked before then.
     */
    var upgradeEntity: UpgradeEntity? = null

    init {
        launchCoroutine(ConsumerErrorHandler(this, 4)) {
            val entity = repository.fetchTeldaRa()
            upgradeEntity = entity
            updateState(mapper.mapContent(entity))
            // Runs only after the state update and only on success, because a throwing fetch skips
            // the rest of the block.
            analyticsHandler.trackUpgradeClick(entryPoint, click = "success", entity = entity)
        }
    }

    fun handleEvent(viewEvent: UpgradeEvent) = when (viewEvent) {
        UpgradeEvent.BackClick -> router.openUpgrade()
        is UpgradeEvent.PrivilegeClick -> {
            analyticsHandler.trackUpgradeStep(entryPoint, upgradeEntity, viewEvent.name, viewEvent.id)
            router.openBenefitDetails(viewEvent.id)
        }
        UpgradeEvent.ReloadClick -> {
            // Resets the screen to Loading first, so the previous content or error is not shown
            // while the new fetch runs.
            updateState(UpgradeState.Loading)

            launchCoroutine(ConsumerErrorHandler(this, 4)) {
                val entity = repository.fetchTeldaRa()
                upgradeEntity = entity
                updateState(mapper.mapContent(entity))
                analyticsHandler.trackUpgradeClick(entryPoint, click = "success", entity = entity)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // An event that is not an UpgradeEvent makes the cast throw.
        handleEvent(event as UpgradeEvent)
    }
}
