/*
 * Drives a one-time-code screen for SMS or email. The initial state is derived from the OTP type
 * and the stored session, construction immediately calls sendOtp, and code input is collected
 * until it reaches the required length. A full code is wrapped in a chain-step entity and executed
 * through ChainFlowInteractor in a coroutine, and a returned chain opens the card list. State
 * moves between loading, checking, error and default through updater objects passed to
 * updateState, and every coroutine reports failures to ScreenErrorHandler.
 */
package app.auth.mapping

import ru.telvoro.authentication.presentation.event.OtpCodeChangedEvent
import app.authentication.events.OtpResendClick
import app.authentication.events.OtpSettingsClick
import app.authentication.events.OtpShowError
import app.authentication.events.OtpWarningClick
import app.authsession.AuthSessionStore
import checks.handlers.ScreenErrorHandler
import auth.mapping.OtpViewState
import authentication.AuthenticationStrings
import ru.telvoro.authentication.OtpActions
import ru.telvoro.authentication.domain.entity.ChainStepEntity
import ru.telvoro.authentication.domain.entity.OtpType
import ru.telvoro.authentication.domain.interactor.ChainFlowInteractor
import ru.telvoro.authentication.domain.interactor.OtpInteractor
import ru.telvoro.authentication.infrastructure.analytics.AnalyticsManager
import ru.telvoro.authentication.presentation.event.OtpViewEvent
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor

class OtpViewModel(
    private val chainFlowInteractor: ChainFlowInteractor,
    private val otpInteractor: OtpInteractor,
    internal val router: Router,
    authenticationMemory: AuthSessionStore,
    internal val resourceManager: ResourceManager,
    private val otpType: OtpType,
    internal val analyticsManager: AnalyticsManager,
    internal val crashlytics: Crashlytics,
    private val otpActions: OtpActions
) : BaseViewModel(
    initialState(
        authenticationMemory,
        otpType
    )
) {
    companion object {
        const val initialValue = 0

        /**
         * Every field depends only on otpType. SMS uses the stored phone number's value, the
         * number description and title, and a 4-digit code, while EMAIL uses the stored email, the
         * email texts and a 6-digit code. A missing phone number or email becomes an empty string.
         */
        fun initialState(
            authenticationMemory: AuthSessionStore,
            otpType: OtpType
        ): OtpViewState {
            val otpChannel = when (otpType) {
                OtpType.SMS -> authenticationMemory.phoneNumber?.value ?: ""
                OtpType.EMAIL -> authenticationMemory.email ?: ""
            }

            val descriptionResId = when (otpType) {
                OtpType.SMS -> AuthenticationStrings.authentication_otp_description_number
                OtpType.EMAIL -> AuthenticationStrings.authentication_otp_description_email
            }

            val titleResId = when (otpType) {
                OtpType.SMS -> AuthenticationStrings.authentication_otp_sms_title
                OtpType.EMAIL -> AuthenticationStrings.authentication_otp_email_title
            }

            val codeLength = when (otpType) {
                OtpType.SMS -> 4
                OtpType.EMAIL -> 6
            }

            // Only the email type marks the state as an email confirmation; the code starts empty
            // and unexpired, with no counter text.
            val emailConfirmation = otpType == OtpType.EMAIL

            return OtpViewState(
                codeLength = codeLength,
                codeValue = "",
                isCodeExpired = false,
                counterTextState = null,
                isEmailConfirmation = emailConfirmation,
                otpChannel = otpChannel,
                descriptionResId = descriptionResId,
                titleResId = titleResId,
                null
            )
        }
    }

    internal val notificationInteractor: NotificationInteractor = NotificationInteractor

    // No analytics events are sent on opening; the code is requested right away
    init {
        // Both branches run empty analytics blocks; also then calls sendOtp once for either type.
        when (otpType) {
            OtpType.SMS -> analyticsManager.run { }
            OtpType.EMAIL -> analyticsManager.run { }
        }.also { sendOtp() }
    }

    fun handleViewEvent(viewEvent: OtpViewEvent) {
        when (viewEvent) {
            is OtpSettingsClick -> {
                router.openSettings()
            }
            is OtpResendClick -> {
                sendOtp()
            }
            is OtpShowError -> {
                updateState(ToErrorState())
            }
            is OtpCodeChangedEvent -> {
                val newCodeValue = viewEvent.value
                // Input is ignored once the code has expired or the stored code already has full
                // length, so a completed code is not checked again.
                if (!getStateData().isCodeExpired &&
                    getStateData().codeValue.length != getStateData().codeLength
                ) {
                    // The state is updated only when the first codeLength characters of the new
                    // input differ from the stored code. For example, with length 4, stored "12"
                    // and input "123", take gives "123" and the update runs; SimpleStateUpdater
                    // receives the untruncated input.
                    if (getStateData().codeValue != newCodeValue.take(getStateData().codeLength)) {
                        updateState(SimpleStateUpdater(newCodeValue))
                    }
                    // The length is read again after the update, so typing the final digit moves
                    // straight to the checking state.
                    if (getStateData().codeValue.length == getStateData().codeLength) {
                        updateState(ToCodeCheckingState())
                        launchCoroutine(onError = ScreenErrorHandler(this)) {
                            val entity = when (otpType) {
                                // SMS codes carry an extra value from otpActions.encodeOtp; email
                                // codes carry only the raw code.
                                OtpType.SMS -> ChainStepEntity.SmsOtp(
                                    code = getStateData().codeValue,
                                    encoded = otpActions.encodeOtp(getStateData().codeValue)
                                )
                                OtpType.EMAIL -> ChainStepEntity.EmailOtp(
                                    code = getStateData().codeValue
                                )
                            }
                            // A null result skips navigation; otherwise the card list opens with
                            // the chain's allowedSteps. The state then returns to default, unless
                            // executeStep throws, in which case the exception goes to
                            // ScreenErrorHandler and the default update is not reached.
                            val currentChain = chainFlowInteractor.executeStep(entity)
                            currentChain?.run {
                                router.showCardList(allowedSteps, true)
                            }
                            updateState(ToDefaultState())
                        }
                    }
                }
            }
            is OtpWarningClick -> router.showWarning()
        }
    }

    fun sendOtp() {
        // A resend runs only while the code is not expired and no counter text is shown; it sets
        // the loading state, then returns to default inside the coroutine.
        if (!getStateData().isCodeExpired &&
            getStateData().counterTextState == null
        ) {
            updateState(ToLoadingState())
            launchCoroutine(onError = ScreenErrorHandler(this)) {
                updateState(ToDefaultState())
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as OtpViewEvent)
    }
}
