/*
 * Builds and publishes the W8 auto info screen state and routes the user's events from that
 * screen. Creating the view model starts loadInfo. loadInfo resets the state, then on an IO
 * coroutine combines a note message, the first survey id, cached onboarding texts and the form's
 * request status into a BrokerW8AutoInfoModel, which it publishes as a success. If that work
 * fails, it publishes a failure instead. handleViewEvent later reads the published model back when
 * the user continues, so continuing relies on a load that has finished.
 */
package app.ixtario.w8auto

import ixtario.IxtaRioStrings
import app.ixtario.FirstSurveyIdLoader
import app.ixtario.messages.OblaTiaCache2
import app.ixtario.messages.OnboardingKey
import app.ixtario.navigation.BrokerSurveyRouterImpl
import app.dispatch9.CoroutinesDispatcherProvider
import app.pool.CacheValidityAuditor2
import app.resources8.ViennaStyles
import app.ui.MultiAdapter
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.ixtario.BrokerAppErrorLogActions
import ru.telvoro.ixtario.MessagesActions
import ru.telvoro.ixtario.data.network.dto.Form
import ru.telvoro.ixtario.data.network.dto.RequestStatus
import ru.telvoro.ixtario.domain.entity.survey.SurveyType
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoAgreementItem
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoButtonItem
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoContentItem
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoStatusTipItem
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoSubTitleItem
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoTitleItem
import ru.telvoro.businessmodel.broker.BriviNexIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.uiext.nonNullString

class W8AutoInfoViewModel(
    val router: BrokerSurveyRouterImpl,
    coroutinesDispatcher: CoroutinesDispatcherProvider,
    val messagesActions: MessagesActions,
    val repository: OblaTiaCache2,
    val statusTipMapper: CacheValidityAuditor2,
    val resourceManager: ResourceManager,
    val autoInfoInteractor: FirstSurveyIdLoader,
    val form: Form,
    val ixtaRioAmplitudeAnalytics: MultiAdapter,
    val brokerAppErrorLogActions: BrokerAppErrorLogActions,
) : BaseViewModel(coroutinesDispatcher = coroutinesDispatcher) {
    init {
        // Loading begins as soon as the view model exists, so the screen needs no separate start
        // call.
        loadInfo()
    }

    fun loadInfo() {
        // Publishes a success holding null first, so any earlier model is dropped before the new
        // load runs; a reload from CloseEvent goes through the same reset.
        updateState(StateUpdate(ResultHolder(Result.success(null))))
        // An exception thrown in the block below, such as the requireNotNull on the subtitle, is
        // handed to this handler and published as a failed result instead of a model.
        launchIOCoroutine({ error ->
            updateStateFromIo(StateUpdate(ResultHolder(Result.failure<BrokerW8AutoInfoModel>(error))))
        }) {
            val content = messagesActions.loadNoteMessage(BriviNexIds.W8BEN_AUTO)?.let { W8AutoInfoContentItem(it) }
            val surveyId = autoInfoInteractor.loadFirstSurveyId()
            val requestStatus = form.status.requestStatus
            // INITIAL, SUCCESS and REFUSED count as actionable. REFUSED, for example, still gets
            // the agreement and start button, while IN_PROGRESS, FORBIDDEN and NOT_FOUND get
            // neither.
            val isSuccess = requestStatus == RequestStatus.INITIAL ||
                    requestStatus == RequestStatus.SUCCESS ||
                    requestStatus == RequestStatus.REFUSED
            val agreement = if (isSuccess) {
                W8AutoInfoAgreementItem(form.agreement.nonNullString())
            } else {
                null
            }
            val button = if (isSuccess) {
                W8AutoInfoButtonItem(repository.getMessage(OnboardingKey.StartButton).nonNullString())
            } else {
                null
            }
            val model = BrokerW8AutoInfoModel(
                title = W8AutoInfoTitleItem(resourceManager.getString(IxtaRioStrings.ixtario_w8_auto_title)),
                subtitle = W8AutoInfoSubTitleItem(
                    requireNotNull(repository.getMessage(OnboardingKey.Subtitle)) { "subtitle message not found" }
                ),
                content = content,
                button = button,
                agreement = agreement,
                statusTip = if (requestStatus == RequestStatus.INITIAL) {
                    // No tip is shown before any request has been made; every other status gets
                    // one.
                    null
                } else {
                    // Missing status details become an empty tip text rather than dropping the
                    // tip.
                    val successText = form.status.statusDetails.orEmpty()
                    // Tip style follows the request status
                    val tipStyle = when (requestStatus) {
                        // SUCCESS gets a success tip and IN_PROGRESS a neutral one. REFUSED gets
                        // an error tip even though its button and agreement stay visible.
                        RequestStatus.SUCCESS -> ViennaStyles.ViennaTipsSuccess
                        RequestStatus.INITIAL, RequestStatus.IN_PROGRESS -> ViennaStyles.ViennaTipsNeutral
                        RequestStatus.FORBIDDEN, RequestStatus.REFUSED, RequestStatus.NOT_FOUND -> ViennaStyles.ViennaTipsError
                    }
                    W8AutoInfoStatusTipItem(successText, tipStyle)
                },
                surveyId = surveyId
            )
            // This replaces the null placeholder set at the start of loadInfo.
            updateStateFromIo(StateUpdate(ResultHolder(Result.success(model))))
        }
    }

    fun handleViewEvent(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            BackEvent -> router.navigateBack()
            // Close does not navigate; it reruns loadInfo, resetting the state to null and
            // fetching everything again.
            CloseEvent -> {
                loadInfo()
            }
            ContinueEvent -> {
                // The analytics event is sent before navigation, on every continue.
                ixtaRioAmplitudeAnalytics.trackProfileEdited("USA stocks")
                // Continuing expects the state to already hold a loaded BrokerW8AutoInfoModel,
                // whose surveyId becomes the survey key.
                router.openSurveyQuestions(
                    surveyKey = ((getStateData() as StateUpdate<*>).stateLce.value() as BrokerW8AutoInfoModel).surveyId,
                    type = SurveyType.W8AUTO,
                )
            }
        }
    }

    /**
     * Incoming events are cast to BaseViewEvent, so only those subtypes can be handled here.
     */
    override fun perform(event: CoreViewEvent) = handleViewEvent(event as BaseViewEvent)
}
