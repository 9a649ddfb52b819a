/*
 * Runs a flow for closing installments. The constructor picks the opening screen from the size of
 * bribeTorInfo.obvoZo, and perform casts every incoming event to AccountPositionAction and routes
 * it through handleEvent. Each event either replaces the ClosingState with a
 * SelectInstallmentState or TermState tagged NONE, FORWARD or BACKWARD, calls the Router, or
 * launches a coroutine. selectedInstallment is the state shared between events:
 * InstallmentSelectEvent writes it, and the back, forward and details handlers read it. obvoZo
 * must be non-empty, because both the initial state and the preselection read an element from it.
 */
package bribetor

import app.zalvoria.viewmodel.StateUpdater
import app.callbacks3.ViewModelErrorCallback
import app.coroutines5.BranchingSuspendLambda
import app.lambdas2.MultiLambda
import app.lifecycle.requireState
import brarera.integration.R
import bribetor.AccessViaEmailCall.BACKWARD
import bribetor.AccessViaEmailCall.FORWARD
import bribetor.AccessViaEmailCall.NONE
import routes.DispatchLambda
import ru.telvoro.brarera.ConfigActions
import ru.telvoro.brarera.domain.entity.BribeTor
import ru.telvoro.brarera.domain.interactor.info.InfoInteractor
import ru.telvoro.brarera.domain.repo.BrareRaRepository
import ru.telvoro.brarera.infrastructure.AmplitudeAnalyticsEventHandler
import ru.telvoro.brarera.presentation.mapper.ClosingTermScreenModelMapper
import ru.telvoro.brarera.presentation.mapper.SelectBribeTorModelMapper
import ru.telvoro.brarera.presentation.navigation.Router
import ru.telvoro.brarera.presentation.viewmodel.close.BribeTorInfo
import ru.telvoro.brarera.presentation.viewmodel.close.ClosingState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class BribeTorViewModel(
    internal val router: Router,
    private val repository: BrareRaRepository,
    internal val resourceManager: ResourceManager,
    private val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
    internal val configActions: ConfigActions,
    private val closingTermModelMapper: ClosingTermScreenModelMapper,
    private val selectBribeTorModelMapper: SelectBribeTorModelMapper,
    private val infoInteractor: InfoInteractor,
    internal val bribeTorInfo: BribeTorInfo,
) : BaseViewModel<ClosingState, CoreViewEvent>(
    bribeTorInfo.obvoZo.initialState(selectBribeTorModelMapper, closingTermModelMapper),
) {

    // The installment with the latest operation date is preselected
    private var selectedInstallment: BribeTor =
        bribeTorInfo.obvoZo.maxByOrNull { it.operationDate } ?: bribeTorInfo.obvoZo.first()

    companion object {
        private fun List<BribeTor>.initialState(
            selectBribeTorModelMapper: SelectBribeTorModelMapper,
            closingTermModelMapper: ClosingTermScreenModelMapper,
        ): ClosingState {
            // maxBy throws NoSuchElementException on an empty list and returns the first of equal
            // maxima. With operation dates 1, 3, 3 the second element wins, which matches the
            // preselected selectedInstallment.
            val firstInstallment = this.maxBy { it.operationDate }
            // Several installments open on the selection screen with the latest one highlighted,
            // while a single one skips straight to its term screen.
            return if (size > 1) {
                SelectInstallmentState(
                    model = selectBribeTorModelMapper.mapToSelectBribeTorModel(firstInstallment.serno, this),
                    direction = NONE,
                )
            } else {
                TermState(
                    model = closingTermModelMapper.mapToClosingTermScreenModel(first(), null),
                    direction = NONE,
                )
            }
        }
    }

    init {
        // Fires once per view model instance, during construction.
        amplitudeAnalyticsEventHandler.trackEvent("view_selected_inst_to_close_screen")
    }

    override fun perform(event: CoreViewEvent) {
        // A CoreViewEvent that is not an AccountPositionAction throws ClassCastException here.
        val viewEvent = event as AccountPositionAction
        handleEvent(viewEvent)
    }

    fun handleEvent(viewEvent: AccountPositionAction) {
        when (viewEvent) {
            is AccountPositionAction.ProductSelectEvent -> {
                // What the back action does depends on which screen state is current.
                when (state().requireState()) {
                    is TermState -> {
                        // With one installment the selection screen was never shown, so back
                        // leaves the flow instead. Otherwise the selection is rebuilt around
                        // selectedInstallment, which may differ from the latest-dated one.
                        if (bribeTorInfo.obvoZo.size > 1) {
                            updateState {
                                SelectInstallmentState(
                                    model = selectBribeTorModelMapper.mapToSelectBribeTorModel(selectedInstallment.serno, bribeTorInfo.obvoZo),
                                    direction = BACKWARD,
                                )
                            }
                        } else {
                            router.goBack()
                        }
                    }

                    is ResultState -> router.openClosingList()
                    is SelectInstallmentState -> router.goBack()
                }
            }

            is AccountPositionAction.ProductDetailsEvent -> {
                // Both branches under this check track the screen as auto. With the check
                // disabled, the user is sent to a deep link tracked as chat.
                if (configActions.isAvailabilityCheckEnabled()) {
                    if (bribeTorInfo.tx) {
                        amplitudeAnalyticsEventHandler.trackScreen("auto")
                        launchCoroutine(ViewModelErrorCallback(this)) {
                            // Throws if the details event arrives while the current state is not a
                            // TermState.
                            val currentState = stateData as TermState
                            // One state update comes before the request and another applies the
                            // tooltip after it. Only then is infoInteractor.loadTooltip called.
                            updateState(StateUpdater(currentState, true))
                            // requireNotNull throws IllegalArgumentException when either id is
                            // null, before any request is made.
                            val installmentId = requireNotNull(selectedInstallment.installmentId)
                            val agreementId = requireNotNull(bribeTorInfo.agreementId)
                            val tooltip = repository.fetchTooltipText(agreementId, installmentId)
                            updateState(DispatchLambda(tooltip))
                            infoInteractor.loadTooltip()
                        }
                    } else {
                        amplitudeAnalyticsEventHandler.trackScreen("auto")
                        launchCoroutine(ViewModelErrorCallback(this), BranchingSuspendLambda(this))
                    }
                } else {
                    amplitudeAnalyticsEventHandler.trackScreen("chat")
                    val resourceId =
                        if (configActions.isDebugMode()) R.string.ccactive_installments_want_to_return else R.string.ccactive_installments_want_to_close
                    router.openDeepLink(resourceManager.getString(resourceId))
                }
            }

            is AccountPositionAction.ProductHideEvent -> {
                // Moves forward to the term screen for whichever installment is currently
                // selected.
                updateState {
                    TermState(
                        model = closingTermModelMapper.mapToClosingTermScreenModel(selectedInstallment, 1f),
                        direction = FORWARD,
                    )
                }
            }

            is AccountPositionAction.InstallmentSelectEvent -> {
                // first throws NoSuchElementException for an unknown serno and takes the earliest
                // match if sernos repeat. The field is set before the state update so that later
                // back and forward events use the new choice.
                bribeTorInfo.obvoZo.first { it.serno == viewEvent.serno }.let {
                    selectedInstallment = it
                    updateState(MultiLambda(this, it))
                }
            }
        }
    }
}
