/*
 * Builds two kinds of view model and renders an OTP confirmation screen, keeping dependencies in
 * nine untyped slots that each constructor fills with a different set. createViewModel reads the
 * slots as laid out by the second constructor and createCodeConfirmViewModel as laid out by the
 * first, so the factory must be built with the matching constructor before either is called, or
 * the casts fail at run time. ConfirmationContent reads no slot and works with any constructor,
 * the empty one included.
 */
package recovery

import androidx.compose.runtime.Composable
import app.auth7.RecoveryEmailViewModel
import app.auth7.SmsCodeConfirmViewModel
import app.common.ui.RalreZa
import app.common.ui.ScreenHelpers
import com.bumptech.glide.load.engine.s_2
import otp.confirmation2.OtpConfirmationRouter
import otp.errorhandling.OtpErrorHandler
import otp.timer.CountDownOtpTimer
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.otpv2.SuccessScreenActions
import ru.telvoro.otpv2.domain.interactor.OtpConfirmationStatusNotifyInteractor
import ru.telvoro.otpv2.domain.interactor.OtpEventInteractor
import ru.telvoro.otpv2.domain.interactor.OtpPushNotifyInteractor
import ru.telvoro.otpv2.presentation.model.inputs.OtpAutoConfirmationInputModel
import ru.telvoro.otpv2.presentation.model.inputs.OtpCodeConfirmationInputModel
import ru.telvoro.otpv2.presentation.model.inputs.OtpConfirmationInputModel
import ru.telvoro.sso.NetworkActions
import ru.telvoro.sso.domain.entity.CodeConfirmTypeEntity
import ru.telvoro.sso.domain.interactor.CheckForAvailableEmailsInteractor
import ru.telvoro.sso.domain.interactor.CountDownTimerStateUseCase
import ru.telvoro.sso.domain.interactor.RecoveryAccessByEmailInteractor
import ru.telvoro.sso.domain.interactor.RecoveryByEmailInteractor
import ru.telvoro.sso.domain.interactor.SmsInteractor
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.presentation.navigation.Router
import ru.telvoro.sso.presentation.viewmodel.NonUniquePhoneEmailRecoveryViewModel
import app.auth5.AuthTypeSetting
import app.auth5.SsoSessionStorage
import androidx.compose.foundation.ScrollState

class NonUniqueRecoveryFactory : NonUniquePhoneEmailRecoveryViewModel.Factory {

    // Shared slots: each constructor stores its own set of dependencies here
    @JvmField var otpInteractor: Any? = null
    /**
     * The slots are public, mutable and typed Any?, so the compiler checks neither what is stored
     * nor what a factory method casts back out; their names describe only the first constructor's
     * layout.
     */
    @JvmField var emailInteractor: Any? = null
    @JvmField var router: Any? = null
    @JvmField var sessionMemory: Any? = null
    @JvmField var analyticsManager: Any? = null
    @JvmField var nonFatalLogger: Any? = null
    @JvmField var authFlowTypeMemory: Any? = null
    @JvmField var resourceManager: Any? = null
    @JvmField var countDownTimerStateUseCase: Any? = null

    /**
     * The two interactors stay Lazy here and are only resolved in createCodeConfirmViewModel, so
     * building the factory does not initialize them.
     */
    constructor(
        otpInteractor: Lazy<*>,
        emailInteractor: Lazy<*>,
        router: Router,
        sessionMemory: SsoSessionStorage,
        analyticsManager: AnalyticsManager,
        nonFatalLogger: NonFatalLogger,
        authFlowTypeMemory: AuthTypeSetting,
        countDownTimerStateUseCase: CountDownTimerStateUseCase,
        resourceManager: ResourceManager
    ) {
        this.otpInteractor = otpInteractor
        this.emailInteractor = emailInteractor
        this.router = router
        this.sessionMemory = sessionMemory
        this.analyticsManager = analyticsManager
        this.nonFatalLogger = nonFatalLogger
        this.authFlowTypeMemory = authFlowTypeMemory
        this.countDownTimerStateUseCase = countDownTimerStateUseCase
        this.resourceManager = resourceManager
    }

    constructor(
        router: Router,
        networkActions: NetworkActions,
        resourceManager: ResourceManager,
        analyticsManager: AnalyticsManager,
        nonFatalLogger: NonFatalLogger,
        smsInteractor: SmsInteractor,
        recoveryByEmailInteractor: RecoveryByEmailInteractor,
        recoveryAccessByEmailInteractor: RecoveryAccessByEmailInteractor,
        checkForAvailableEmailsInteractor: CheckForAvailableEmailsInteractor
    ) {
        // Stores the arguments into slots whose names do not match them, e.g. the Router goes into
        // otpInteractor and the AnalyticsManager into router; createViewModel reads them back with
        // the same mapping.
        this.otpInteractor = router
        this.emailInteractor = networkActions
        this.resourceManager = resourceManager
        this.router = analyticsManager
        this.sessionMemory = nonFatalLogger
        this.analyticsManager = smsInteractor
        this.nonFatalLogger = recoveryByEmailInteractor
        this.authFlowTypeMemory = recoveryAccessByEmailInteractor
        this.countDownTimerStateUseCase = checkForAvailableEmailsInteractor
    }

    constructor(
        interactor: s_2,
        statusNotifier: OtpConfirmationStatusNotifyInteractor,
        otpPushNotifier: OtpPushNotifyInteractor,
        eventInteractor: OtpEventInteractor,
        timer: CountDownOtpTimer,
        exceptionHandler: OtpErrorHandler,
        router: OtpConfirmationRouter,
        resourceManager: ResourceManager,
        successScreenActions: SuccessScreenActions
    ) {
        // Fills the same nine slots with the OTP confirmation set, e.g. the OtpConfirmationRouter
        // in authFlowTypeMemory and SuccessScreenActions in countDownTimerStateUseCase.
        this.otpInteractor = interactor
        this.emailInteractor = statusNotifier
        this.router = otpPushNotifier
        this.sessionMemory = eventInteractor
        this.analyticsManager = timer
        this.nonFatalLogger = exceptionHandler
        this.authFlowTypeMemory = router
        this.resourceManager = resourceManager
        this.countDownTimerStateUseCase = successScreenActions
    }

    /**
     * Leaves every slot null, so both factory methods fail on their first cast; only
     * ConfirmationContent is usable.
     */
    constructor()

    /**
     * Chooses the screen by the model's subtype: automatic confirmation gets only the confirm and
     * resend callbacks, while code entry also takes the hint, scroll state, error flag and
     * onEntered.
     */
    @Composable
    fun ConfirmationContent(
        model: OtpConfirmationInputModel,
        scrollState: ScrollState?,
        isError: Boolean,
        onEntered: (String) -> Unit,
        onConfirmed: () -> Unit,
        onResend: () -> Unit,
    ) =
        when (model) {
            is OtpAutoConfirmationInputModel -> RalreZa.OtpAutoConfirmation(
                model,
                onConfirmed,
                onResend,
            )

            is OtpCodeConfirmationInputModel -> ScreenHelpers.showOtpConfirmation(
                model.hint,
                model,
                scrollState,
                isError,
                onEntered,
                onConfirmed,
                onResend,
            )
        }

    /**
     * Valid only after the second constructor: each slot is cast to the type that constructor
     * stored there, and isPhone is passed through first.
     */
    fun createViewModel(isPhone: Boolean): RecoveryEmailViewModel {
        return RecoveryEmailViewModel(
            isPhone,
            otpInteractor as Router,
            emailInteractor as NetworkActions,
            resourceManager as ResourceManager,
            router as AnalyticsManager,
            sessionMemory as NonFatalLogger,
            analyticsManager as SmsInteractor,
            nonFatalLogger as RecoveryByEmailInteractor,
            authFlowTypeMemory as RecoveryAccessByEmailInteractor,
            countDownTimerStateUseCase as CheckForAvailableEmailsInteractor
        )
    }

    fun createCodeConfirmViewModel(codeConfirmType: CodeConfirmTypeEntity): SmsCodeConfirmViewModel {
        // Email uses the emailInteractor Lazy and Phone the otpInteractor Lazy; reading value
        // initializes that Lazy on first use and returns the same value afterwards, and the result
        // must be an SmsInteractor.
        val interactor = when (codeConfirmType) {
            is CodeConfirmTypeEntity.Email -> (emailInteractor as Lazy<*>).value as SmsInteractor
            is CodeConfirmTypeEntity.Phone -> (otpInteractor as Lazy<*>).value as SmsInteractor
        }

        // The remaining slots are cast back to the types the first constructor took, so this
        // method works only on a factory built with it.
        return SmsCodeConfirmViewModel(
            interactor,
            codeConfirmType,
            router as Router,
            sessionMemory as SsoSessionStorage,
            analyticsManager as AnalyticsManager,
            nonFatalLogger as NonFatalLogger,
            authFlowTypeMemory as AuthTypeSetting,
            countDownTimerStateUseCase as CountDownTimerStateUseCase,
            resourceManager as ResourceManager,
        )
    }
}
