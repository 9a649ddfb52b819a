/*
 * Runs one OTP confirmation session described by OtpInformationEntity and OtpConfigsEntity. A code
 * is requested as soon as the view model is created and again on ResendCode; both paths run
 * requestCode in a coroutine whose failures go to handleException with OtpStep.SEND. CodeConfirmed
 * passes the typed code and session id to interactor.e. Only after that call returns does it
 * report Confirmed to statusNotifier, optionally close and restart the timer; its failures go to
 * handleException with OtpStep.VALIDATE. Opening, confirming, resending and cancelling each emit
 * an OtpEvent through eventInteractor.
 */
package otp.confirmation3

import app.otp.OtpStrings
import com.bumptech.glide.load.engine.s_2
import otp.confirmation2.OtpConfirmationRouter
import otp.errorhandling.OtpErrorHandler
import ru.telvoro.businessmodel.otp.OtpConfigsEntity
import ru.telvoro.businessmodel.otp.OtpEvent
import ru.telvoro.businessmodel.otp.OtpSessionStatus
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.otpv2.SuccessScreenActions
import ru.telvoro.otpv2.domain.entity.ConfirmParamsEntity
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity
import ru.telvoro.otpv2.domain.entity.OtpStep
import ru.telvoro.otpv2.domain.entity.ValidateCodeEntity
import ru.telvoro.otpv2.domain.entity.ValidateParamsEntity
import ru.telvoro.otpv2.domain.interactor.OtpConfirmationStatusNotifyInteractor
import ru.telvoro.otpv2.domain.interactor.OtpEventInteractor
import ru.telvoro.otpv2.presentation.model.OtpConfirmationEvent
import ru.telvoro.otpv2.presentation.model.OtpConfirmationState
import ru.telvoro.otpv2.presentation.model.inputs.OtpConfirmationInputModel

class OtpConfirmationViewModel internal constructor(
    internal val data: OtpInformationEntity,
    internal val configs: OtpConfigsEntity,
    internal val interactor: s_2,
    internal val statusNotifier: OtpConfirmationStatusNotifyInteractor,
    private val eventInteractor: OtpEventInteractor,
    internal val exceptionHandler: OtpErrorHandler,
    private val resourceManager: ResourceManager,
    internal val router: OtpConfirmationRouter,
    successScreenActions: SuccessScreenActions,
) : BaseOtpConfirmationViewModel(
    otpConfirmationSuccessScreenActions = successScreenActions,
    otpInformation = data,
    inputsDelegate = ActionCallback(data, 0)
) {

    init {
        launchCoroutine(ExceptionConsumer { handleException(OtpStep.SEND, it) }) { requestCode() }
    }

    override fun perform(event: CoreViewEvent) {
        event as OtpConfirmationEvent
        when (event) {
            OtpConfirmationEvent.Opened -> {
                eventInteractor.emitEvent(OtpEvent.Type.CONFIRMATION_OPEN, data)
            }

            is OtpConfirmationEvent.CodeChanged -> {
                val code = event.code
                // Stores the typed code and hides both the code error and the resend error, so
                // earlier failures stop showing once the user edits the code.
                updateInput {
                    copy(
                        code = code,
                        showCodeError = false,
                        showResendCodeError = false
                    )
                }
            }

            OtpConfirmationEvent.CodeConfirmed -> {
                // Nothing is sent when there is no state or input model yet, or (on the next line)
                // when no code has been entered and code is null.
                val inputModel = (state().value as OtpConfirmationState?)?.input ?: return
                val code = inputModel.code ?: return
                launchCoroutine(
                    exceptionHandler = ExceptionConsumer {
                        // On failure the typed code is kept and loading is switched off before the
                        // error is handled, so the user can retry without retyping.
                        updateInput { copy(code = code, isLoading = false) }
                        handleException(OtpStep.VALIDATE, it)
                    },
                ) {
                    eventInteractor.emitEvent(OtpEvent.Type.CONFIRM_BUTTON_CLICKED, data)
                    // Loading is turned on and any resend dialog is hidden inside the coroutine,
                    // after the click event has been emitted.
                    updateInput { copy(isLoading = true, showResendCodeDialog = false) }
                    interactor.e(
                        ValidateParamsEntity(
                            validateCode = ValidateCodeEntity(
                                code = code,
                                otpSession = data.otpSessionId
                            ),
                            type = data.otpType,
                            cachesToDrop = configs.cachesToDrop
                        )
                    )
                    // Reached only if interactor.e returns without throwing; a null operationName
                    // is reported as an empty name.
                    statusNotifier.notifyStatus(
                        OtpSessionStatus.Confirmed(
                            sessionId = data.otpSessionId,
                            type = data.otpType.name,
                            name = data.operationName ?: "",
                            code = data.details.success
                        )
                    )
                    if (configs.closeOnSuccess) {
                        router.close()
                    }
                    // restartTimer runs whether or not the screen was closed just above.
                    restartTimer()
                }
            }

            OtpConfirmationEvent.ResendCode -> {
                eventInteractor.emitEvent(OtpEvent.Type.RESEND_BUTTON_CLICKED, data)
                launchCoroutine(
                    ExceptionConsumer { handleException(OtpStep.SEND, it) }
                ) { requestCode() }
            }

            OtpConfirmationEvent.Canceled -> {
                eventInteractor.emitEvent(OtpEvent.Type.CONFIRMATION_CLOSED, data)
                // Cancelling only reports the session as Canceled; it launches no request and does
                // not close the router here.
                statusNotifier.notifyStatus(
                    OtpSessionStatus.Canceled(
                        type = data.otpType.name,
                        name = data.operationName ?: ""
                    )
                )
            }
        }
    }

    private suspend fun requestCode() {
        // The loading flag is set before the request is made.
        updateInput { copy(isLoading = true) }
        val response = interactor.b(
            ConfirmParamsEntity(
                otpType = data.otpType,
                otpSessionId = data.otpSessionId,
                operationId = data.operationId,
                addressData = data.addressData,
                cachesToDrop = configs.cachesToDrop
            )
        )
        val header = resourceManager.getString(OtpStrings.otpv2_otp_header)
        // Builds a new input model from the response. With no otpParams, the description falls
        // back to an empty string and updateTimer gets a timeout of 0L.
        update {
            OtpConfirmationInputModel(
                header = header,
                description = response.otpParams?.send ?: ""
            ).let { updateTimer(response.otpParams?.modify?.timeout ?: 0L, it) }
        }
    }

}
