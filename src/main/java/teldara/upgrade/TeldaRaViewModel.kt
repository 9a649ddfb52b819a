/*
 * Loads the entity from the repository, caches it in currentEntity, picks a starting period from
 * selectedPeriod, and shows either Empty or the content from the mapper. Startup and retry run the
 * same load. A period click re-maps the cached entity without fetching again. Bar, period,
 * progress-widget and privilege clicks each send trackBenefitEvent with their own action name; all
 * but the period click then navigate. After each successful load, trackBenefitAction reports
 * "new_success" for an empty result and "success" otherwise.
 */
package teldara.upgrade

import cyravex.viewmodel.ConsumerErrorHandler
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.teldara.domain.entity.TeldaRaEntity
import ru.telvoro.teldara.domain.repo.TeldaRaRepository
import ru.telvoro.teldara.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.teldara.presentation.mapper.TeldaRaMapper
import ru.telvoro.teldara.presentation.model.PeriodType
import ru.telvoro.teldara.presentation.model.TeldaRaEvent
import ru.telvoro.teldara.presentation.model.TeldaRaState
import ru.telvoro.teldara.presentation.model.PrivilegeModel
import ru.telvoro.teldara.presentation.navigation.Router

class TeldaRaViewModel(
    private val repository: TeldaRaRepository,
    private val mapper: TeldaRaMapper,
    internal val entryPoint: String,
    private val selectedPeriod: Int?,
    private val router: Router,
    private val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler
) : BaseViewModel<TeldaRaState, TeldaRaEvent>(TeldaRaState.Loading) {

    /**
     * Stays null until the first fetch succeeds. Before that, click analytics receive null, and
     * period clicks change nothing.
     */
    private var currentEntity: TeldaRaEntity? = null

    init {
        // The constructor already starts in Loading, so this only sets the same state again before
        // the fetch.
        updateState(TeldaRaState.Loading)
        launchCoroutine(ConsumerErrorHandler(this, 2)) {
            val result = repository.fetchTeldaRa()
            // Cached before the state is computed, so later period clicks re-map this latest
            // entity.
            currentEntity = result

            // selectedPeriod is used only when there is more than one item and it is below the
            // item count. Otherwise ALL is used. Examples: null gives ALL; 3 with 2 items gives
            // ALL because 3 < 2 is false; any value with a single item gives ALL.
            val period = if (result.items.size > 1 && selectedPeriod != null && selectedPeriod < result.items.size) {
                // Matches selectedPeriod against each period's numberOfMonth in the order written,
                // and the first match wins. A value in range that matches none of them falls back
                // to ALL.
                when (selectedPeriod) {
                    PeriodType.ONE_MONTH.numberOfMonth -> PeriodType.ONE_MONTH
                    PeriodType.THREE_MONTH.numberOfMonth -> PeriodType.THREE_MONTH
                    PeriodType.SIX_MONTH.numberOfMonth -> PeriodType.SIX_MONTH
                    PeriodType.YEAR.numberOfMonth -> PeriodType.YEAR
                    else -> PeriodType.ALL
                }
            } else {
                PeriodType.ALL
            }

            // An empty item list always gives Empty, and the mapper is not called, even though a
            // period was chosen above.
            val state = if (result.items.isEmpty()) {
                TeldaRaState.Empty
            } else {
                mapper.toContent(entity = result, type = period)
            }
            updateState(state)

            // Both fields come from the same check. Empty gives "new_success" with hasContent
            // false, and content gives "success" with hasContent true.
            amplitudeAnalyticsEventHandler.trackBenefitAction(
                entryPoint = entryPoint,
                eventName = if (state is TeldaRaState.Empty) {
                    "new_success"
                } else {
                    "success"
                },
                entity = result,
                hasContent = state !is TeldaRaState.Empty
            )
        }
    }

    override fun perform(viewEvent: TeldaRaEvent) {
        handleEvent(viewEvent)
    }

    private fun handleEvent(viewEvent: TeldaRaEvent) {
        when (viewEvent) {
            is TeldaRaEvent.BarItemClick -> {
                // The analytics event is sent before the router call, with type null for bar
                // clicks.
                amplitudeAnalyticsEventHandler.trackBenefitEvent(
                    entryPoint = entryPoint,
                    entity = currentEntity,
                    action = "columns",
                    type = null
                )
                router.openChartBarDetails(viewEvent.model)
            }

            is TeldaRaEvent.PeriodItemClick -> {
                amplitudeAnalyticsEventHandler.trackBenefitEvent(
                    entryPoint = entryPoint,
                    entity = currentEntity,
                    action = "filter",
                    type = null
                )
                // Re-maps the cached entity for the clicked period directly, without Loading or a
                // fetch. Without a cached entity, only the analytics event above is sent.
                currentEntity?.let { entity ->
                    updateState(mapper.toContent(entity, viewEvent.model.periodType))
                }
            }

            TeldaRaEvent.ProgressWidgetClick -> {
                amplitudeAnalyticsEventHandler.trackBenefitEvent(
                    entryPoint = entryPoint,
                    entity = currentEntity,
                    action = "upgrade",
                    type = null
                )
                // The progress widget leads back through goBack, not to a separate screen.
                router.goBack()
            }

            TeldaRaEvent.RetryClick -> {
                // currentEntity keeps its old value until the new fetch succeeds, so period clicks
                // during this Loading state still re-map the old entity.
                updateState(TeldaRaState.Loading)
                launchCoroutine(ConsumerErrorHandler(this, 2)) {
                    val result = repository.fetchTeldaRa()
                    currentEntity = result

                    // Uses the constructor's selectedPeriod, not a period picked later by
                    // PeriodItemClick, so a retry returns to the initial period rule.
                    val period = if (result.items.size > 1 && selectedPeriod != null && selectedPeriod < result.items.size) {
                        when (selectedPeriod) {
                            PeriodType.ONE_MONTH.numberOfMonth -> PeriodType.ONE_MONTH
                            PeriodType.THREE_MONTH.numberOfMonth -> PeriodType.THREE_MONTH
                            PeriodType.SIX_MONTH.numberOfMonth -> PeriodType.SIX_MONTH
                            PeriodType.YEAR.numberOfMonth -> PeriodType.YEAR
                            else -> PeriodType.ALL
                        }
                    } else {
                        PeriodType.ALL
                    }

                    val state = if (result.items.isEmpty()) {
                        TeldaRaState.Empty
                    } else {
                        mapper.toContent(entity = result, type = period)
                    }
                    updateState(state)
                    amplitudeAnalyticsEventHandler.trackBenefitAction(
                        entryPoint = entryPoint,
                        eventName = if (state is TeldaRaState.Empty) {
                            "new_success"
                        } else {
                            "success"
                        },
                        entity = result,
                        hasContent = state !is TeldaRaState.Empty
                    )
                }
            }

            is TeldaRaEvent.PrivilegeItemClick -> privilegeDetailScreen(viewEvent.model)

            TeldaRaEvent.BackClick -> router.openUpgrade()
        }
    }

    /**
     * Runs only when model.info is not null. The analytics event, carrying model.type, and the
     * navigation then happen together. A null info does nothing, not even analytics.
     */
    private fun privilegeDetailScreen(model: PrivilegeModel) {
        model.info?.let {
            amplitudeAnalyticsEventHandler.trackBenefitEvent(
                entryPoint = entryPoint,
                entity = currentEntity,
                action = "specific_privileges",
                type = model.type
            )
            router.openPrivilegeDescription(it)
        }
    }
}
