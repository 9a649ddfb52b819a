/*
 * Drives an OTP confirmation screen, where construction immediately starts a code request followed
 * by a countdown. perform dispatches screen events to event emission, input edits, validation,
 * resend and cancellation. handleException turns send or validate failures into a restarted
 * countdown and an error text. Timer callbacks and error handling all go through updateInput, so
 * every change lands in the input model of the shared state, and onCleared cancels the timer.
 */
package otp.confirmation3

import app.otp.OtpStrings
import com.bumptech.glide.load.engine.s_2
import com.caverock.androidsvg.d_2
import otp.confirmation2.OtpConfirmationRouter
import otp.errorhandling.OtpErrorHandler
import otp.timer.CountDownOtpTimer
import ru.telvoro.businessmodel.otp.OtpConfigsEntity
import ru.telvoro.businessmodel.otp.OtpEvent
import ru.telvoro.businessmodel.otp.OtpSessionStatus
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.otpv2.SuccessScreenActions
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity
import ru.telvoro.otpv2.domain.entity.OtpStep
import ru.telvoro.otpv2.domain.entity.SendParamsEntity
import ru.telvoro.otpv2.domain.entity.ValidateCodeEntity
import ru.telvoro.otpv2.domain.entity.ValidateParamsEntity
import ru.telvoro.otpv2.domain.interactor.OtpConfirmationStatusNotifyInteractor
import ru.telvoro.otpv2.domain.interactor.OtpEventInteractor
import ru.telvoro.otpv2.presentation.model.OtpConfirmationEvent
import ru.telvoro.otpv2.presentation.model.inputs.OtpConfirmationInputModel

class OtpConfirmationViewModel2(
    private val params: d_2,
    data: OtpInformationEntity,
    private val configs: OtpConfigsEntity,
    internal val interactor: s_2,
    private val statusNotifier: OtpConfirmationStatusNotifyInteractor,
    private val eventInteractor: OtpEventInteractor,
    internal val timer: CountDownOtpTimer,
    private val resourceManager: ResourceManager,
    private val router: OtpConfirmationRouter,
    private val exceptionHandler: OtpErrorHandler,
    successScreenActions: SuccessScreenActions,
) : BaseOtpConfirmationViewModel(
    successScreenActions = successScreenActions,
    data = data,
    initialInput = {
        OtpConfirmationInputModel(
            code = "",
            maxLength = params.b,
            description = resourceManager.getString(params.a),
        )
    },
) {
    internal val information = data

    // Runs after the base constructor has built the state, so the first request starts as soon as
    // the view model exists, before any Opened event arrives.
    init {
        sendCode()
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Any CoreViewEvent that is not an OtpConfirmationEvent fails this cast with
        // ClassCastException.
        when (val event = viewEvent as OtpConfirmationEvent) {
            OtpConfirmationEvent.Opened -> {
                eventInteractor.emitEvent(OtpEvent.Type.CONFIRMATION_OPEN, information)
            }
            is OtpConfirmationEvent.CodeChanged -> {
                val newCodeValue = event.code
                // The trimmed old code is compared with the trimmed, length-capped new code, so
                // unchanged values cause no state update. With SMS_CONFIRM_PARAMS (b = 4) and
                // "1234" stored, typing " 12345" gives "1234" and nothing is updated.
                val oldCodeValue = stateData.input.code.trim()
                val trimmedCode = newCodeValue.trim()
                @Suppress("kotlin:S6619")
                if (oldCodeValue != trimmedCode.take(params.b)) {
                    updateInput { input -> input.copy(code = trimmedCode.take(params.b)) }
                }
            }
            OtpConfirmationEvent.CodeConfirmed -> {
                // The click event is emitted even when there is no input or code and nothing is
                // validated.
                eventInteractor.emitEvent(OtpEvent.Type.CONFIRM_BUTTON_CLICKED, information)
                val input = state().value?.input
                if (input != null) {
                    val code = input.code
                    if (code != null) {
                        // Failures inside this block go to handleException with the VALIDATE step.
                        // Because the steps run in order, a failing e call skips the Confirmed
                        // notification, the close and the timer restart.
                        launchCoroutine(exception = ExceptionConsumer { handleException(OtpStep.VALIDATE, it) }) {
                            interactor.e(
                                ValidateParamsEntity(
                                    validateEntity = ValidateCodeEntity(
                                        code = code,
                                        sessionId = information.otpSessionId,
                                    ),
                                    type = information.otpType,
                                    cachesToDrop = configs.cachesToDrop,
                                ),
                            )

                            statusNotifier.notifyStatus(
                                OtpSessionStatus.Confirmed(
                                    id = information.otpSessionId,
                                    type = information.otpType.name,
                                    operationName = information.operationName.orEmpty(),
                                    success = information.details.success,
                                ),
                            )

                            // When closeOnSuccess is false, the screen stays open and only
                            // restartTimer follows.
                            if (configs.closeOnSuccess) {
                                router.close()
                            }

                            restartTimer()
                        }
                    }
                }
            }
            OtpConfirmationEvent.ResendCode -> {
                eventInteractor.emitEvent(OtpEvent.Type.RESEND_BUTTON_CLICKED, information)
                // Resending takes the same path as the initial request, including its SEND error
                // handling.
                sendCode()
            }
            OtpConfirmationEvent.Canceled -> {
                eventInteractor.emitEvent(OtpEvent.Type.CONFIRMATION_CLOSED, information)
                // Unlike Confirmed, the Canceled status carries no session id.
                val status =
                    OtpSessionStatus.Canceled(
                        type = information.otpType.name,
                        operationName = information.operationName.orEmpty(),
                    )
                statusNotifier.notifyStatus(status)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so its tick and finish callbacks no longer update this cleared view
        // model.
        timer.cancel()
    }

    // Requests a code and starts the countdown until it may be requested again.
    private fun sendCode() {
        // If d fails, the countdown is not started and handleException receives the SEND step.
        launchCoroutine(exception = ExceptionConsumer { handleException(OtpStep.SEND, it) }) {
            val sendCodeInfo =
                interactor.d(
                    SendParamsEntity(
                        type = information.otpType,
                        sessionId = information.otpSessionId,
                    ),
                )
            // The result's await is used as the countdown length in milliseconds. Each tick writes
            // the remaining time, and finishing reveals the resend button.
            timer.start3(
                timeInMs = sendCodeInfo.await,
                onTick = ::updateTick,
                onFinish = ::updateTimerOff,
            )
        }
    }

    private fun updateTick(timeLeft: Long) {
        updateInput { it.copy(timeLeft = timeLeft) }
    }

    private fun updateTimerOff() {
        updateInput { it.copy(showResendBtn = true) }
    }

    // Returns result.handled, which the ExceptionConsumer passes on. The await and errorText
    // branches are independent, so one error can both restart the countdown and show a text.
    internal fun handleException(
        step: OtpStep,
        e: RmException,
    ): Boolean {
        val result = exceptionHandler.handleOtpError(e, step, information)
        // A non-null await hides the resend button and restarts the countdown for that many
        // milliseconds, with the same callbacks that sendCode uses.
        result.await?.let { timeInMs ->
            updateInput { input ->
                input.copy(showResendBtn = false)
            }
            timer.start3(
                timeInMs,
                ::updateTick,
                ::updateTimerOff,
            )
        }
        result.errorText?.let { errorText ->
            updateInput { it.copy(errorText = errorText) }
        }
        return result.handled
    }

    companion object {

        /**
         * b becomes both maxLength and the cut length in CodeChanged, and a becomes the
         * description resource. Email codes are cut to 6 characters, and SMS codes, below, to 4.
         */
        val EMAIL_CONFIRM_PARAMS =
            d_2(
                b = 6,
                a = OtpStrings.otpv2_email_confirm,
            )

        val SMS_CONFIRM_PARAMS =
            d_2(
                b = 4,
                a = OtpStrings.otpv2_sms_confirm,
            )
    }
}
