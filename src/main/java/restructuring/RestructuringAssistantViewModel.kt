/*
 * Drives a multi-step restructuring assistant screen. On creation it either starts a flow or
 * submits an earlier answer through the repository, maps the returned flow into one of several
 * screen states and, after an answer, may show a success screen. User events arrive in perform,
 * which edits the current Input or DateInput state in place, logs analytics clicks and navigates.
 * Answers entered here are not sent from this class but passed as arguments when the offer screen
 * is opened. Failures in launched coroutines and unsupported models both end in a generic negative
 * top notification.
 */
package restructuring

import analytics.AmplitudeActionType
import analytics.RestructuringAnalyticsLogger
import common.R as CommonR
import dateformat.DateMapper
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.elvaria.ConfigActions
import ru.telvoro.elvaria.SuccessScreenV2Actions
import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity
import ru.telvoro.elvaria.domain.repo.RestructuringRepository
import ru.telvoro.elvaria.presentation.model.EditableItem
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantEvent
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantState
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel
import ru.telvoro.elvaria.presentation.model.RestructuringFooterModel
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel
import ru.telvoro.elvaria.presentation.model.RestructuringParams
import ru.telvoro.elvaria.presentation.navigation.Router
import restructuring.mapper.RestructuringFlowMapper

class RestructuringAssistantViewModel(
    private val params: RestructuringParams,
    private val repository: RestructuringRepository,
    private val mapper: RestructuringFlowMapper,
    private val router: Router,
    private val dateMapper: DateMapper,
    private val resourceManager: ResourceManager,
    private val successScreenV2Actions: SuccessScreenV2Actions,
    private val notificationInteractor: NotificationInteractor,
    private val analytics: RestructuringAnalyticsLogger,
    private val configActions: ConfigActions,
) : BaseViewModel<RestructuringAssistantState, CoreViewEvent>() {

    /**
     * The kind of params picks the single request made at construction, and this block sets no
     * flow state until that request returns.
     */
    init {
        when (params) {
            is RestructuringParams.Start -> {
                launchCoroutine({ showGenericError() }) {
                    val flow = repository.startFlow(params)
                    updateStateFromModel(mapper.toRestructuringFlowModel(flow))
                }
            }
            is RestructuringParams.Answer -> {
                val screenId = params.screenId
                val answerId = params.answerId
                val inputValue = params.inputValue
                // The reply is rendered first, and loadSuccessScreen then waits on the success
                // screen only when the reply carries success data.
                launchCoroutine({ showGenericError() }) {
                    val flow = repository.sendAnswer(
                        screenId = screenId,
                        answerId = answerId,
                        inputValue = inputValue,
                    )
                    updateStateFromModel(mapper.toRestructuringFlowModel(flow))
                    // When flow.success is null this returns at once; otherwise the coroutine
                    // stays suspended while the success screen flow is collected.
                    loadSuccessScreen(flow.success)
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Unchecked cast, so any event that is not a RestructuringAssistantEvent throws
        // ClassCastException here.
        val viewEvent = event as RestructuringAssistantEvent
        when (viewEvent) {
            is RestructuringAssistantEvent.BackClicked -> router.openRestructuringStart()
            is RestructuringAssistantEvent.AgreementClicked -> {
                // The same string is passed as both title and subtitle of the opened agreement.
                val agreementName =
                    resourceManager.getString(R.string.elvaria_agreement_name)
                analytics.logActionClick(
                    screenId = viewEvent.screenId,
                    flowType = params.type(),
                    actionType = AmplitudeActionType.OFFERTA,
                    buttonDeeplink = null,
                )
                router.priviNia(
                    url = viewEvent.url,
                    title = agreementName,
                    subtitle = agreementName,
                )
            }
            is RestructuringAssistantEvent.CloseClicked ->
                router.close()
            is RestructuringAssistantEvent.ButtonClicked -> {
                // Input and DateInput submit the entered value, Summary and Status act on the
                // button's type, SimpleSelect is treated as an error and Loading ignores the
                // click.
                when (val state = stateData) {
                    is RestructuringAssistantState.Input -> {
                        analytics.logActionClick(
                            screenId = state.model.screenId,
                            flowType = params.type(),
                            actionType = AmplitudeActionType.BUTTON,
                            buttonDeeplink = null,
                        )
                        // The items come from the event rather than from state, so the value sent
                        // is whatever the view passes with the click.
                        navigateWithInput(state.model.screenId, viewEvent.items)
                    }
                    is RestructuringAssistantState.DateInput -> {
                        analytics.logActionClick(
                            screenId = state.model.screenId,
                            flowType = params.type(),
                            actionType = AmplitudeActionType.BUTTON,
                            buttonDeeplink = null,
                        )
                        navigateWithInput(state.model.screenId, viewEvent.items)
                    }
                    is RestructuringAssistantState.Summary ->
                        handleButtonClick(state.model.screenId, viewEvent.button)
                    is RestructuringAssistantState.Status ->
                        handleButtonClick(state.model.screenId, viewEvent.button)
                    is RestructuringAssistantState.SimpleSelect -> {
                        // A SimpleSelect screen is answered by tapping a cell, so a button click
                        // in that state is treated as an error and the user sees the generic
                        // notification.
                        dm5.b.a.f(IllegalStateException("SimpleSelect state cannot have button"))
                        showGenericError()
                    }
                    is RestructuringAssistantState.Loading -> {}
                }
            }
            is RestructuringAssistantEvent.InputChanged -> {
                val state = stateData
                // The edit is dropped unless the screen is in Input state and its inputModel is an
                // InputModel; only the value field of the copy changes.
                if (state !is RestructuringAssistantState.Input) return
                val inputModel = state.model.inputModel as? RestructuringItemModel.InputModel ?: return
                val newModel = state.model.copy(
                    inputModel = inputModel.copy(value = viewEvent.value)
                )
                updateState(RestructuringAssistantState.Input(newModel))
            }
            is RestructuringAssistantEvent.DateSelected -> {
                val state = stateData
                if (state !is RestructuringAssistantState.DateInput) return
                val dateInputModel = state.model.dateInputModel as? RestructuringItemModel.DateInputModel ?: return
                // displayFormatter produces the text shown on screen, while navigateWithInput
                // formats the same date with requestFormatter for sending, so value and
                // formattedValue are updated together.
                val newFormattedDate = dateMapper.displayFormatter.format(viewEvent.date)
                val newModel = state.model.copy(
                    dateInputModel = dateInputModel.copy(
                        value = viewEvent.date,
                        formattedValue = newFormattedDate,
                    )
                )
                updateState(RestructuringAssistantState.DateInput(newModel))
            }
            is RestructuringAssistantEvent.SquircleCellClicked -> {
                // Cells without information neither log nor navigate.
                if (viewEvent.model.information != null) {
                    analytics.logActionClick(
                        screenId = viewEvent.screenId,
                        flowType = params.type(),
                        actionType = AmplitudeActionType.INFO,
                        buttonDeeplink = null,
                    )
                    router.openInformation(viewEvent.model.information)
                }
            }
            is RestructuringAssistantEvent.SimpleCellClicked -> {
                val state = stateData
                // The item click is logged before the state is checked, so it is recorded in every
                // state.
                analytics.logItemClick(
                    screenId = viewEvent.screenId,
                    flowType = params.type(),
                    itemId = viewEvent.model.id.toString(),
                    deeplink = viewEvent.model.deeplink,
                )
                // In SimpleSelect state the tapped cell's id becomes the answer; in any other
                // state only the cell's deeplink, if present, is opened.
                if (state is RestructuringAssistantState.SimpleSelect) {
                    router.openRestructuringOffer(
                        type = params.loanType,
                        screenId = state.model.screenId,
                        inputValue = null,
                        answerId = viewEvent.model.id,
                        creditType = params.creditType,
                    )
                } else {
                    viewEvent.model.deeplink?.let {
                        router.openProgramDetails(it)
                    }
                }
            }
        }
    }

    private fun updateStateFromModel(model: RestructuringFlowModel) {
        // Each flow model maps onto exactly one state, except CardListModel, which gets no state
        // of its own.
        when (model) {
            is RestructuringFlowModel.StatusModel -> updateState(RestructuringAssistantState.Status(model))
            is RestructuringFlowModel.SimpleSelectModel -> updateState(RestructuringAssistantState.SimpleSelect(model))
            is RestructuringFlowModel.InputModel -> updateState(RestructuringAssistantState.Input(model))
            is RestructuringFlowModel.DateInputModel -> updateState(RestructuringAssistantState.DateInput(model))
            is RestructuringFlowModel.SummaryModel -> updateState(RestructuringAssistantState.Summary(model))
            is RestructuringFlowModel.CardListModel -> {
                // The current state is left unchanged and the user sees the generic error instead.
                dm5.b.a.f(IllegalStateException("CardListModel with Assistant is not acceptable"))
                showGenericError()
            }
        }
    }

    /**
     * This parameter shadows the class field params, so inside this method params means the
     * success screen parameters.
     */
    private suspend fun loadSuccessScreen(params: SuccessScreenParams?) {
        if (params == null) return
        // The visual content sent by the server is replaced by the CONVEYOR_LOGO animation; every
        // other field of params is kept.
        successScreenV2Actions
            .showSuccessScreen(
                successScreenParams = params.copy(
                    visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                        animation = SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR_LOGO,
                    )
                )
            )
            .collect {
                // Each emission from the success screen opens the restructuring home, and collect
                // keeps the calling coroutine alive until the flow completes.
                router.openRestructuringHome()
            }
    }

    private fun navigateWithInput(
        screenId: String,
        items: List<RestructuringItemModel>
    ) {
        // Example: for items holding a plain cell followed by a DateInputModel, the date is
        // formatted with requestFormatter and sent; with no editable item, inputValue is null, and
        // answerId is null in every case.
        router.openRestructuringOffer(
            type = params.loanType,
            screenId = screenId,
            // Only the first editable item supplies the value sent with the answer.
            inputValue = when (val item = items.firstOrNull { it is EditableItem }) {
                is RestructuringItemModel.InputModel -> item.value
                is RestructuringItemModel.DateInputModel -> dateMapper.requestFormatter.format(item.value)
                else -> null
            },
            answerId = null,
            creditType = params.creditType,
        )
    }

    private fun handleButtonClick(
        screenId: String,
        buttonModel: RestructuringFooterModel.ButtonModel,
    ) {
        // Unlike the Input and DateInput clicks, this log includes the button's deeplink.
        analytics.logActionClick(
            screenId = screenId,
            flowType = params.type(),
            actionType = AmplitudeActionType.BUTTON,
            buttonDeeplink = buttonModel.deepLink,
        )
        when (buttonModel.type) {
            // RESTART reopens the offer for the same screen with neither an answer id nor an input
            // value.
            RestructuringFlowEntity.ButtonType.RESTART -> {
                router.openRestructuringOffer(
                    type = params.loanType,
                    screenId = screenId,
                    inputValue = null,
                    answerId = null,
                    creditType = params.creditType,
                )
            }
            RestructuringFlowEntity.ButtonType.CLOSE -> {
                router.close()
            }
            RestructuringFlowEntity.ButtonType.DEFAULT -> {
                // A DEFAULT button with a null deepLink throws IllegalArgumentException here, on
                // the event path rather than inside a coroutine.
                router.openProgramDetails(requireNotNull(buttonModel.deepLink))
            }
            RestructuringFlowEntity.ButtonType.CLOSE_AND_OPEN_MORTGAGE -> {
                // An empty answer is sent for this screen, and only the success screen follows;
                // the returned flow is not turned into a state.
                launchCoroutine({ showGenericError() }) {
                    val flow = repository.sendAnswer(
                        screenId = screenId,
                        answerId = null,
                        inputValue = null,
                    )
                    loadSuccessScreen(flow.success)
                }
            }
        }
    }

    /**
     * Serves as the error handler for every coroutine launched here and for rejected states, using
     * generic_error_msg from the common resources.
     */
    fun showGenericError() {
        notificationInteractor.show(
            TopNotification(
                message = resourceManager.getString(CommonR.string.generic_error_msg),
                colors = TopNotification.Colors.Negative,
            )
        )
    }
}
