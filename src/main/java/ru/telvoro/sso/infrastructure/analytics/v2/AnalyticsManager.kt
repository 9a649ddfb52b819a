/*
 * Declares the analytics calls that sign-in code reports through, covering app and session
 * lifecycle, login outcomes, biometric and PIN prompts, the code word, password screens, OTP,
 * recovery, navigation, dialogs, errors and support entry. Every method returns Unit, so callers
 * fire an event and carry on without a result. Most take no argument or a single value from auth2
 * or the presentation model. The error calls take an RmException, which carries localCode and
 * moduleCode.
 */
package ru.telvoro.sso.infrastructure.analytics.v2

import auth2.SettingsChoice
import auth2.AccessDecision
import auth2.OtherEmailOption
import auth2.PhoneFlowType
import auth2.NavigationAction
import auth2.ResultStatus
import auth2.CardError
import auth2.PermissionDecision
import auth2.AuthFlowEntry
import auth2.RecoveryChannel
import auth2.ClientStatusView
import auth2.AuthMethod
import auth2.PasswordStep
import auth2.TransactionPhase
import auth2.CodeCheckResult
import auth2.RepeatPhase
import auth2.SupportChannel
import auth2.SettingsAccess

import app.auth4.Animations2

import ru.telvoro.businessmodel.authentication.password.PasswordErrorType
import ru.telvoro.core.exception.RmException
import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.sso.presentation.model.PasswordScreenType
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity
import ru.telvoro.sso.presentation.model.SupportScreenEntryPoint

interface AnalyticsManager {

    fun trackAppOpened()

    fun trackSessionStart()

    fun trackLoginSuccess()

    fun trackLoginFailure()

    fun trackLogout()

    fun trackProfileEvent(status: ResultStatus)

    fun trackAuthMethod(method: PhoneFlowType)

    fun trackAuthStart(entry: AuthFlowEntry)

    /**
     * Seven calls take an RmException: auth, validation, crypto, registration, generic, network
     * and timeout errors. Choose the one that matches where the failure arose, because that choice
     * alone decides which event records it.
     */
    fun trackAuthError(exception: RmException)

    fun trackValidationError(exception: RmException)

    /**
     * Takes the navigation outcome plus two flags, one for the set-password step and one for the
     * code-word step.
     */
    fun trackAuthResult(resultStatus: NavigationAction, isSetPassword: Boolean, isCodeWord: Boolean)

    fun trackCryptoError(exception: RmException)

    fun trackBiometricPrompt()

    fun trackFaceIdShown()

    fun trackFaceIdFailed()

    fun trackBiometricSuccess()

    fun trackSetPasswordEvent(phase: RecoveryChannel)

    fun trackSetPasswordFlow(authMethod: AuthMethod, phase: SetPasswordFlowTypeEntity)

    fun trackCodeWordShown()

    fun trackCodeWordEntered()

    fun trackCodeWordBlocked()

    fun trackPinEntered()

    fun trackPasswordScreen(screen: PasswordScreenType)

    fun trackForgotPassword()

    fun trackPinCancelled()

    fun trackBackPressed()

    fun trackRecoveryStep(step: TransactionPhase)

    fun trackRegistrationError(exception: RmException)

    fun trackNavigation(direction: RepeatPhase)

    fun trackGenericError(exception: RmException)

    fun trackNetworkError(exception: RmException)

    fun trackScreenShown(screen: CodeCheckResult)

    fun trackTimeoutError(exception: RmException)

    fun trackScreenEntered()

    fun trackScreenLeft()

    fun trackOtpShown()

    fun trackOtpResult(result: PasswordStep)

    fun trackButtonTap(buttonLabel: AccessDecision)

    fun trackDialog(choice: SettingsChoice)

    fun trackSmsResend()

    fun trackExchangeEvent(result: PermissionDecision)

    fun trackSkip()

    fun trackRetry()

    fun trackSuccess()

    fun trackErrorShown(errorModel: ErrorTemplateModel)

    fun trackHelpOpened()

    fun trackHelpClosed()

    fun trackDeviceEvent(result: CardError)

    fun trackPasswordError(result: PasswordErrorType)

    fun trackAppClosed()

    fun trackExperiment(status: SupportChannel)

    fun trackAuthorizationEvent(response: SettingsAccess)

    /**
     * Three calls, for custom, parameterised and timing events, share the Animations2 parameter
     * type. A value built for one fits the others, so only the method name selects the event.
     */
    fun trackCustomEvent(params: Animations2)

    /**
     * Takes the new consent state as one Boolean instead of separate on and off calls.
     */
    fun trackConsentChanged(isActive: Boolean)

    fun trackEventWithParams(params: Animations2)

    fun trackFlowStep(step: OtherEmailOption)

    fun trackTimingEvent(params: Animations2)

    fun trackSupportEntry(entryPoint: SupportScreenEntryPoint)

    fun trackToggle(isEnabled: Boolean)

    fun trackBannerEvent(eventType: ClientStatusView)

}
