/*
 * Runs the broker reposit screen: it starts in Loading and launches the load coroutine at once,
 * and RefreshClick repeats both steps. perform maps each GarteRoEvent to navigation, analytics or
 * a coroutine. Failures of load, disable and enable go to RepositErrorConsumer with indices 0, 1
 * and 2. Most click handlers act only in Content, through doOnContentState. showRepositDetails
 * either enters Content or, when already there, launches an update coroutine. messages supplies
 * the disable-warning texts, and warningJob tracks the coroutine started with that warning.
 */
package app.broker.notes

import app.coroutines.dispatch.SuspendActionLambda
import app.ui.compose.SuspendBlockLambda
import brokerrepositmapping.GarteRoStateMapper
import kotlinx.coroutines.Job
import ru.telvoro.gartero.ConfigActions
import ru.telvoro.gartero.MessagesActions
import ru.telvoro.gartero.domain.entity.RepositDetailsEntity
import ru.telvoro.gartero.domain.interactor.DisableRepositInteractor
import ru.telvoro.gartero.domain.repo.GarteRoRepository
import ru.telvoro.gartero.infrastructure.analytics.GarteRoAmplitudeAnalytics
import ru.telvoro.gartero.presentation.model.GarteRoEvent
import ru.telvoro.gartero.presentation.model.GarteRoState
import ru.telvoro.gartero.presentation.model.warning.RepositDisableWarningState
import ru.telvoro.gartero.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BriviNexMessage
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import app.async.work.MultiTaskSuspendLambda

/**
 * Вью модель экрана репозита брокера.
 */
class GarteRoViewModel(
    val router: Router,
    val repository: GarteRoRepository,
    val resourceManager: ResourceManager,
    val stateMapper: GarteRoStateMapper,
    val messagesActions: MessagesActions,
    val amplitudeAnalytics: GarteRoAmplitudeAnalytics,
    val configActions: ConfigActions,
    val disableRepositInteractor: DisableRepositInteractor,
) : BaseViewModel<CoreViewState, CoreViewEvent>(initialState = GarteRoState.Loading) {

    /**
     * Keys such as reposit.warning.disable.title are looked up here. While the map is null or a
     * key is missing, that text becomes an empty string.
     */
    var messages: Map<String, BrokerMessage>? = null
    /**
     * Holds only the latest warning coroutine. It is cancelled before a new one is stored, so
     * repeated disable clicks leave at most one running from here.
     */
    var warningJob: Job? = null
    var note: BriviNexMessage? = null

    init {
        // Sets Loading even though it is the initial state, then starts the same load as
        // RefreshClick, with error index 0.
        updateState(newState = GarteRoState.Loading)
        launchCoroutine(
            exceptionHandler = RepositErrorConsumer(this, 0),
            executionBlock = SuspendBlockLambda(this, null, 5)
        )
    }

    override fun perform(event: CoreViewEvent) {
        // Any CoreViewEvent that is not a GarteRoEvent fails this cast with
        // ClassCastException.
        when (event as GarteRoEvent) {
            GarteRoEvent.RefreshClick -> {
                updateState(newState = GarteRoState.Loading)
                launchCoroutine(
                    exceptionHandler = RepositErrorConsumer(this, 0),
                    executionBlock = SuspendBlockLambda(this, null, 5)
                )
            }

            GarteRoEvent.BackClick -> router.navigateBack()

            GarteRoEvent.HistoryButtonClick -> router.openMain()

            // These three clicks differ only by the ContentClickLambda index and do nothing unless
            // the state is Content.
            GarteRoEvent.HowItWorksClick -> doOnContentState(ContentClickLambda(this, 0))

            GarteRoEvent.SafetyClick -> doOnContentState(ContentClickLambda(this, 1))

            GarteRoEvent.FAQClick -> doOnContentState(ContentClickLambda(this, 2))

            GarteRoEvent.LawyersConditionsClick -> {
                // Outside Content, neither the conditions sheet nor the analytics runs.
                val repositState = stateData as? GarteRoState.Content
                if (repositState != null) {
                    router.showLawyersConditions(
                        lawyersConditions = repositState.lawyersConditions
                    )
                    doOnContentState(amplitudeAnalytics::clickOnLawyersCondition)
                }
            }

            GarteRoEvent.EnableButtonClick -> launchCoroutine(
                exceptionHandler = RepositErrorConsumer(this, 2),
                executionBlock = EnableRepositLambda(this, null)
            )

            GarteRoEvent.DisableButtonClick -> {
                // Analytics fires only in Content, but the branch below runs in any state.
                doOnContentState { amplitudeAnalytics.clickOnDisconnect(state = it) }

                // When the broker is enabled, the warning is shown and a new warningJob starts
                // without an exception handler. Otherwise disabling starts at once, with error
                // index 1.
                if (configActions.isBrokerEnabled()) {
                    val disableWarningState = RepositDisableWarningState(
                        title = messages?.get("reposit.warning.disable.title")?.template.orEmpty(),
                        description = messages?.get("reposit.warning.disable.description")?.template.orEmpty(),
                        disableButtonText = messages?.get("reposit.warning.disable.disableButton")?.template.orEmpty(),
                        cancelButtonText = messages?.get("reposit.warning.disable.cancelButton")?.template.orEmpty()
                    )
                    router.showDisableWarning(disableWarningState)
                    warningJob?.cancel()
                    warningJob = launchCoroutine(
                        executionBlock = SuspendActionLambda(this, null, 3)
                    )
                } else {
                    launchCoroutine(
                        exceptionHandler = RepositErrorConsumer(this, 1),
                        executionBlock = DisableRepositLambda(this, null)
                    )
                }
            }
        }
    }

    fun showRepositDetails(
        entity: RepositDetailsEntity,
        messages: Map<String, BrokerMessage>,
        note: BriviNexMessage,
        isIis: Boolean
    ) {
        // If the screen already shows Content, the new data goes to a coroutine. Otherwise the
        // state is rebuilt and showRepositScreen is tracked, which happens only if that update
        // left the state as Content.
        if (stateData is GarteRoState.Content) {
            launchCoroutine(
                executionBlock = MultiTaskSuspendLambda(this, entity, messages, note, isIis, null, 1)
            )
        } else {
            updateState(ContentStateLambda(this, entity, messages, note, isIis, 0))
            doOnContentState { amplitudeAnalytics.showRepositScreen(it) }
        }
    }

    fun doOnContentState(block: (GarteRoState.Content) -> Unit) {
        // Any other state, such as Loading, skips block silently.
        val state = stateData as? GarteRoState.Content
        if (state != null) block(state)
    }
}
