/*
 * Drives a dynamic bottom sheet screen. Construction starts a state machine coroutine for the
 * given screen id, and view events then go through ActionResultHandler. Cell actions come back
 * through callbacks. A patch request marks the affected cells in the Content state, sends the
 * changed value to the navigator's applyUpdate and then clears the mark. A submit loads the OTP
 * confirmation result and may open a success screen, and an OTP request starts the dynamic OTP
 * flow. Patch handling needs the state to have moved from Loading to Content first.
 */
package app.dynamicui

import androidx.annotation.VisibleForTesting
import app.coroutines10.CoroutineStateMachine
import app.privolor.ActionResultHandler
import app.logging2.LoggerHolder
import cell.mapper.ScreenMapper
import dynamicui.routes.ScreenDependencies
import java.math.BigDecimal
import fennolia.FennoLiaNavigator
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.soldetra.domain.entity.UpdatedValueEntity
import ru.telvoro.soldetra.presentation.model.ActionResult
import ru.telvoro.soldetra.presentation.model.DynamicBottomSheetState
import ru.telvoro.soldetra.presentation.model.DynamicEvent

class DynamicBottomSheetViewModel(
    screenId: String,
    private val actionResultHandler: ActionResultHandler,
    private val interactor: FennoLiaNavigator,
    private val screenMapper: ScreenMapper,
    private val router: ScreenDependencies,
) : BaseViewModel<DynamicBottomSheetState, CoreViewEvent>(DynamicBottomSheetState.Loading) {
    init {
        // Launched in init, so work for screenId begins as soon as the view model is built rather
        // than on the first event.
        launchCoroutine(block = CoroutineStateMachine(this, screenId, null, 10))
    }

    override fun perform(event: CoreViewEvent) {
        // Every event passed here must be a DynamicEvent; any other CoreViewEvent makes this cast
        // throw ClassCastException.
        handleViewEvent(event as DynamicEvent)
    }

    fun handleViewEvent(viewEvent: DynamicEvent) {
        when (viewEvent) {
            is DynamicEvent.BackClicked -> {
                actionResultHandler.handle(actionResult = ActionResult.Back)
            }

            is DynamicEvent.RetryClicked -> {}

            is DynamicEvent.CellAction -> {
                // The handler chooses which callback fits viewEvent.result; these callbacks are
                // how it reaches this view model's patch, submit and OTP logic.
                actionResultHandler.handle(
                    viewEvent.result,
                    onPatchRequest = ::handlePatchRequest,
                    onSubmit = ::handleSubmit,
                    onShowOtpGetScreenParams = { startOtpConfirmation() }
                )
            }

            is DynamicEvent.SuggestionSelected -> {}
        }
    }

    private fun startOtpConfirmation() {
        // The parameters given to the onShowOtpGetScreenParams callback are not passed on here,
        // and the flow always starts with an empty list.
        router.provideFlowDynamicOtp().startFlow(emptyList())
    }

    private fun handleSubmit() {
        launchCoroutine {
            // requireNotNull throws IllegalArgumentException inside the coroutine if the navigator
            // has no flowId or draftId.
            val otpResult = interactor.repository.loadData(
                requireNotNull(interactor.flowId),
                requireNotNull(interactor.draftId)
            )
            if (otpResult is OtpConfirmationResult.Success) {
                otpResult.successScreenParams
                    ?.let {
                        // The loaded success params are kept except for the main button and the
                        // back strategy, so both the button and back lead to the main screen. If
                        // successScreenParams is null, no screen is opened.
                        it.copy(
                            content = it.content.copy(mainButton = SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton()),
                            backFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN
                        )
                    }
                    ?.let { successScreenParams ->
                        router.successScreenV2Actions.openSuccessScreen(successScreenParams)
                    }

            }
            // Failed results are only logged; a result of any other type passes both checks and
            // nothing happens.
            if (otpResult is OtpConfirmationResult.Failed) {
                LoggerHolder.logError(otpResult.cause)
            }
        }
    }

    private fun handlePatchRequest(patchRequest: ActionResult.PatchRequest) {
        //получили и запомнили события, которые меняющие состояние
        val affectedCellIds = patchRequest.affectedCellIds

        // The affected ids are written to the state before the coroutine starts, so they are there
        // while the update is sent. The cast throws if the state is still Loading.
        stateData =
            (stateData as DynamicBottomSheetState.Content).copy(affectedCellIds = affectedCellIds)
        launchCoroutine(
            errorHandler = {
                handleErrorResultWithToast(mainToastManager, it)
            }
        ) {
            val contentState = stateData as DynamicBottomSheetState.Content
            // Boolean and BigDecimal keep their types through separate UpdatedValueEntity.of
            // overloads. Any other value is sent as its toString text, so an Int 5 becomes "5".
            // The screen id and parent path come from the current Content model.
            interactor.applyUpdate(
                when (val value = patchRequest.patchData.value) {
                    is Boolean -> UpdatedValueEntity.of(
                        id = patchRequest.patchData.cellId,
                        value = value,
                        screenId = contentState.model.id,
                        parentScreenPath = contentState.model.parentScreenPath
                    )

                    is BigDecimal -> UpdatedValueEntity.of(
                        id = patchRequest.patchData.cellId,
                        value = value,
                        screenId = contentState.model.id,
                        parentScreenPath = contentState.model.parentScreenPath
                    )

                    else -> UpdatedValueEntity.of(
                        id = patchRequest.patchData.cellId,
                        value = value.toString(),
                        screenId = contentState.model.id,
                        parentScreenPath = contentState.model.parentScreenPath
                    )
                }
            )
            // The ids are cleared only after applyUpdate returns. If it throws, errorHandler shows
            // the toast instead and the affected ids stay set.
            stateData =
                (stateData as DynamicBottomSheetState.Content).copy(affectedCellIds = emptySet())
        }
    }

    internal companion object {
        @VisibleForTesting
        const val VERSION = 0
    }
}
