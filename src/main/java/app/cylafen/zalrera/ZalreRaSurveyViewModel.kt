/*
 * Drives a survey screen for one strategy. On construction it publishes an empty success result
 * and fetches the survey types into a field, and a failure replaces the state with a failure
 * result. View events either go back, reload, track and hand a widget action to the interactor, or
 * open the selector screen with the loaded types and a prefill flag. perform casts core events and
 * feeds them to handleViewEvent.
 */
package app.cylafen.zalrera

import app.errors2.RmExceptionConsumer
import app.logging2.LoggerHolder
import app.cylalia.resources.StringIds
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalcommon.domain.entity.widgets.WidgetActionEntity
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.common.WidgetActionInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.repo.ZalreRaSurveyRepository
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.EvriLioAnalytics
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router

class ZalreRaSurveyViewModel(
    private val strategyId: String,
    private val zalreRaSurveyRepository: ZalreRaSurveyRepository,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val operationsAnalytics: EvriLioAnalytics,
    internal val actionInteractor: WidgetActionInteractor
) : BaseViewModel() {

    /**
     * Set only when getTypes succeeds, so until then openSurvey passes an empty list to the
     * router.
     */
    private var surveyTypes: List<ZalreRaSurveyType> = emptyList()

    init {
        // Loading starts as soon as the view model is constructed, before any view event arrives.
        loadSurvey()
    }

    fun handleViewEvent(viewEvent: BelnoLorViewModel) {
        when (viewEvent) {
            Back -> router.goBack()
            Retry -> loadSurvey()
            is ActionClickedEvent -> {
                val action = viewEvent.action
                // Track based on action type
                when (action) {
                    is WidgetActionEntity.Dialog -> {
                        // Only dialog and link actions are tracked; PdfLink and UnknownEntity skip
                        // analytics but still reach handleAction below.
                        operationsAnalytics.trackSelection(field = "dialog", fieldText = null)
                    }
                    is WidgetActionEntity.Link,
                    is WidgetActionEntity.RelativeLink -> {
                        operationsAnalytics.trackSelection(field = "link", fieldText = null)
                    }
                    is WidgetActionEntity.PdfLink,
                    WidgetActionEntity.UnknownEntity -> {}
                }
                // Errors from handling a widget action are only logged, and the screen state is
                // left unchanged.
                val onError: (Throwable) -> Unit = LoggerHolder::log
                // The second handler given to RmExceptionConsumer is empty here, whereas
                // loadSurvey routes both handlers to onError.
                launchCoroutine(RmExceptionConsumer({ onError(it) }, {})) {
                    actionInteractor.handleAction(action, screen = null)
                }
            }
            Prefill -> openSurvey(isPrefillData = true)
            FillManually -> openSurvey(false)
        }
    }

    fun loadSurvey() {
        // A success holding null is published before the request, which replaces an earlier
        // failure result when Retry reloads.
        updateState(StateUpdate(ResultHolder(Result.success(null))))

        val onError: (Throwable) -> Unit = {
            updateState(StateUpdate(ResultHolder(Result.failure(it))))
        }

        launchCoroutine(RmExceptionConsumer({ onError(it) }, { onError(it) })) {
            // On success only surveyTypes changes; no new state is published.
            surveyTypes = zalreRaSurveyRepository.getTypes()
        }
    }

    fun openSurvey(isPrefillData: Boolean) {
        // The resolved prefill or fill-manually string is what analytics receives as fieldText.
        val buttonTitle = when {
            isPrefillData -> resourceManager.getString(StringIds.rcstrategyoperations_invest_profiling_prefill_button)
            else -> resourceManager.getString(StringIds.rcstrategyoperations_invest_profiling_fill_manually_button)
        }

        operationsAnalytics.trackSelection(
            field = "button",
            fieldText = buttonTitle
        )

        // The types passed here are whatever the last successful load stored, possibly empty.
        router.showSelectors(
            strategyCode = strategyId,
            types = surveyTypes,
            isPrefillData = isPrefillData
        )
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an BelnoLorViewModel fails this cast.
        handleViewEvent(event as BelnoLorViewModel)
    }
}
