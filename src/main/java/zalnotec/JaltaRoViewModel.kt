/*
 * Drives the screen for paying an accrual: on creation it validates the amount and waits for an
 * activated account, then shows payment content with a masked destination. A transfer runs in two
 * steps joined by the view: checkPossibility returns an envelope that is sent out for signing, and
 * the signed result comes back as OnCreateSignRequestResult for fetchPossibility and the success
 * screen. The exception mapper wraps those coroutines and can close the screen or post an SMS
 * command.
 */
package zalnotec

import app.bravitro.errors.BraviTroExceptionMapper
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestInput
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.jaltaro.AmountInputActions
import ru.telvoro.jaltaro.DrDetailsActions
import ru.telvoro.jaltaro.R
import ru.telvoro.jaltaro.domain.repo.JaltaRoRepository
import ru.telvoro.jaltaro.presentation.model.JaltaRoCommand
import ru.telvoro.jaltaro.presentation.model.JaltaRoEvent
import ru.telvoro.jaltaro.presentation.model.JaltaRoParams
import ru.telvoro.jaltaro.presentation.model.JaltaRoState
import ru.telvoro.jaltaro.presentation.navigation.Router
import ru.telvoro.uiext.formatAmount

class JaltaRoViewModel(
        private val params: JaltaRoParams,
        private val repository: JaltaRoRepository,
        private val router: Router,
        private val amountInputActions: AmountInputActions,
        private val drDetailsActions: DrDetailsActions,
        json: Json,
        internal val resourceManager: ResourceManager,
) : BaseViewModel<JaltaRoState, JaltaRoEvent>(JaltaRoState.initial) {

    private val stateFlow = drDetailsActions.getDetailsState()
    /**
     * When a signature is required, the mapper sends a Back event, which closes the router; SMS
     * commands it produces are posted as they are.
     */
    private val exceptionMapper = BraviTroExceptionMapper(
        json,
        onSignatureRequired = { perform(JaltaRoEvent.Back) },
        onSmsRequired = { commands.post(it) }
    )

    init {
        // The amount is validated before loading starts, so a validation error stops the load and
        // goes to the mapper.
        launchCoroutine(exceptionMapper) {
            amountInputActions.validateAmount(params.accrual.amount)
            loadAccountState()
        }
    }

    private suspend fun loadAccountState() {
        updateState(JaltaRoState.Loading)
        // Waits until the details flow delivers an activated account
        val lceState = stateFlow.first { it.dataOrNull() is BraviTroAccountState.Activated }

        val state = lceState.dataOrNull() as BraviTroAccountState.Activated
        updateState(
            JaltaRoState.PaymentContent(
                state,
                isPaymentBtnLoading = false,
                payeeName = params.accrual.payeeName,
                dstCba = "*${params.accrual.dstCba.takeLast(6)}"
            )
        )
    }

    override fun perform(viewEvent: JaltaRoEvent) {
        when (viewEvent) {
            JaltaRoEvent.Back -> {
                router.close()
            }
            JaltaRoEvent.CloseOperation -> {
                router.navigateBack()
            }
            JaltaRoEvent.RefreshBalance -> {
                launchCoroutine {
                    // Runs without the exception mapper, so its errors do not lead to the
                    // signature or SMS handling.
                    drDetailsActions.confirm()
                }
            }
            JaltaRoEvent.Transfer -> {
                launchCoroutine(exceptionMapper) {
                    // Expects loadAccountState to have already set PaymentContent; the cast fails
                    // for any other state.
                    val currentState = stateData as JaltaRoState.PaymentContent
                    updateState(currentState.copy(isLoading = true))
                    val envelope = repository.checkPossibility(params.accrual)
                    // The view must answer with OnCreateSignRequestResult, because the loading
                    // flag set above is cleared only there.
                    commands.post(JaltaRoCommand.LaunchCreateSignRequest(SignRequestInput(envelope.envelope)))
                }
            }
            is JaltaRoEvent.OnCreateSignRequestResult -> {
                val signedEnvelope = viewEvent.envelope
                // A null envelope means no signature came back, so the flag is cleared and nothing
                // is sent.
                if (signedEnvelope == null) {
                    val currentState = stateData as JaltaRoState.PaymentContent
                    updateState(currentState.copy(isLoading = false))
                } else {
                    launchCoroutine(exceptionMapper) {
                        val currentState = stateData as JaltaRoState.PaymentContent
                        updateState(currentState.copy(isLoading = true))
                        repository.fetchPossibility(signedEnvelope)

                        val name = resourceManager.getString(R.string.jaltaro_transfer_completed_title)
                        // These reads happen before the local params below is declared, so they
                        // still use the constructor's accrual.
                        val payeeName = params.accrual.payeeName
                        val template = params.accrual.amount.toString()
                        // The amount goes through its string form into a BigDecimal for
                        // formatting.
                        val amount = formatAmount(null, BigDecimal(template), 3, false)

                        val title = SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton()
                        val content = SuccessScreenParams.Content(
                            title = name,
                            firstButton = title,
                            subtitle = payeeName,
                            sum = amount,
                        )
                        val params = SuccessScreenParams(
                            content = content,
                            backClickFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN,
                        )
                        router.openSuccessScreen(params)

                        // State is read again instead of reusing currentState, since it may have
                        // changed while the calls above were suspended.
                        val nextState = stateData as JaltaRoState.PaymentContent
                        updateState(nextState.copy(isLoading = false))
                    }
                }
            }
        }
    }
}
