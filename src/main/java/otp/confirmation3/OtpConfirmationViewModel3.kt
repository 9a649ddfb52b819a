/*
 * Drives an OTP confirmation screen whose state holds the operation name and phone (empty when
 * absent), a countdown value and the entered code. Creation starts the send step, which runs the
 * resend countdown, and subscribes to push notifications in a coroutine. View events emit OtpEvent
 * types, store the typed code, report confirmation or cancellation through statusNotifier, or
 * resend. Failures in launched coroutines go to handleError tagged with their OtpStep, and timer
 * callbacks write the seconds left into state.
 */
package otp.confirmation3

import com.bumptech.glide.load.engine.s_2

import ru.telvoro.businessmodel.otp.OtpConfigsEntity
import ru.telvoro.businessmodel.otp.OtpEvent
import ru.telvoro.businessmodel.otp.OtpSessionStatus
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.otpv2.SuccessScreenActions
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity
import ru.telvoro.otpv2.domain.entity.OtpStep
import ru.telvoro.otpv2.domain.interactor.OtpConfirmationStatusNotifyInteractor
import ru.telvoro.otpv2.domain.interactor.OtpEventInteractor
import ru.telvoro.otpv2.domain.interactor.OtpPushNotifyInteractor
import ru.telvoro.otpv2.presentation.model.OtpConfirmationEvent
import ru.telvoro.otpv2.presentation.model.OtpConfirmationState

import otp.errorhandling.OtpErrorHandler
import otp.confirmation2.OtpConfirmationRouter
import otp.timer.CountDownOtpTimer

class OtpConfirmationViewModel3(
    private val data: OtpInformationEntity,
    private val configs: OtpConfigsEntity,
    internal val interactor: s_2,
    internal val statusNotifier: OtpConfirmationStatusNotifyInteractor,
    internal val otpPushNotifier: OtpPushNotifyInteractor,
    internal val eventInteractor: OtpEventInteractor,
    internal val timer: CountDownOtpTimer,
    private val exceptionHandler: OtpErrorHandler,
    internal val router: OtpConfirmationRouter,
    internal val resourceManager: ResourceManager,
    successScreenActions: SuccessScreenActions
) : BaseOtpConfirmationViewModel(
    successScreenActions,
    otpInformation = data,
    initialState = {
        OtpConfirmationState(
            operationName = data.operationName.orEmpty(),
            phone = data.confirmationPhone.orEmpty(),
            timerCounter = 0L,
            input = null
        )
    }
) {

    init {
        sendOtpForOperation()
        launchCoroutine {
            otpPushNotifier.subscribe(data)
        }
    }

    /**
     * Passes the error to the handler; when the handler reports a block duration,
     * the countdown timer is started. Returns whether the error was handled.
     */
    fun handleError(step: OtpStep, e: RmException): Boolean {
        val result = exceptionHandler.handle(e, step, data)
        val blockDuration = result.blockDuration
        if (blockDuration != null) {
            // Each tick with seconds left above zero also drops the input. updateTimerOff is
            // passed as the third timer argument.
            timer.start(blockDuration.toLong(), createTimerListener(onTick = { copy(input = null) }), ::updateTimerOff)
            // The counter reads 0 until the timer's first callback writes the seconds left.
            updateState { copy(timerCounter = 0L) }
        } else {
            // Without a block, only the entered code is cleared, and a null input stays null.
            updateState { copy(input = input?.copy(code = "")) }
        }
        // isHandled comes from the handler and does not depend on whether a block was started.
        return result.isHandled
    }

    override fun perform(viewEvent: ru.telvoro.core.mvvm.CoreViewEvent) {
        when (viewEvent) {
            OtpConfirmationEvent.Opened -> eventInteractor.emitEvent(OtpEvent.Type.CONFIRMATION_OPEN, data)
            is OtpConfirmationEvent.CodeChanged -> {
                val code = viewEvent.code
                // Typing cancels any running countdown, whether it came from a resend or from a
                // block.
                timer.cancel()
                // When input is null, the new code is not stored.
                updateState { copy(input = input?.copy(code = code)) }
            }
            // Does nothing unless state, input and code are all non-null. closeForm runs only if
            // notifyStatus returns without throwing; otherwise the error goes to handleError with
            // CONFIRM.
            OtpConfirmationEvent.CodeConfirmed -> state().value?.input?.code?.let { code ->
                launchCoroutine({ handleError(OtpStep.CONFIRM, it) }) {
                    statusNotifier.notifyStatus(OtpSessionStatus.Confirmed(data.otpType.name, code))
                    router.closeForm()
                }
            }
            OtpConfirmationEvent.ResendCode -> {
                eventInteractor.emitEvent(OtpEvent.Type.RESEND_BUTTON_CLICKED, data)
                // Restarts the countdown at configs.resendTimeout.
                sendOtpForOperation()
            }
            OtpConfirmationEvent.Canceled -> {
                eventInteractor.emitEvent(OtpEvent.Type.CONFIRMATION_CLOSED, data)
                val operationName = data.operationName.orEmpty()
                val type = data.otpType.name
                // The form is not closed here; only the Canceled status is sent.
                statusNotifier.notifyStatus(OtpSessionStatus.Canceled(type, operationName))
            }
        }
    }

    private fun sendOtpForOperation() {
        launchCoroutine({ handleError(OtpStep.SEND, it) }) {
            timer.start(configs.resendTimeout, createTimerListener(), ::updateTimerOff)
        }
    }

    private fun createTimerListener(
        onTick: OtpConfirmationState.() -> OtpConfirmationState = { this },
        onFinish: OtpConfirmationState.() -> OtpConfirmationState = { this }
    ): (Long) -> Unit = { secondsLeft ->
        updateState {
            val updated = copy(timerCounter = secondsLeft)
            // For example, secondsLeft 5 stores 5 and then applies onTick, while secondsLeft 0
            // stores 0 and then applies onFinish. Both callbacks default to leaving the state
            // unchanged.
            if (secondsLeft > 0L) updated.onTick() else updated.onFinish()
        }
    }

    internal fun updateTimerOff() {
        updateState {
            copy(timerCounter = 0L)
        }
    }
}
