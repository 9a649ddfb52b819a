/*
 * Reports authorization-flow analytics. Each AnalyticsManager callback becomes a named event,
 * optionally with a map of string parameters. trackEvent sends that event to both the amplitude
 * and myTracker senders. Most callbacks send their event at once, but a few only store an entry
 * point for a later call to use: trackAuthStart feeds trackHelpClosed, which passes the same value
 * to trackAppClosed, and trackFlowStep feeds trackAuthMethod. Password clicks from trackOtpResult
 * are counted per type and capped until trackRetry clears the counts, and exceptions are reduced
 * to a short type string by the private errorTypeOf extension.
 */
package auth2

import biometry.BiometryResult
import biometryerror.toAuthErrorType
import retrofit2.HttpException
import ru.telvoro.businessmodel.authentication.password.PasswordErrorType
import ru.telvoro.core.exception.RmException
import ru.telvoro.sso.AmplitudeActions
import ru.telvoro.sso.MyTrackerActions
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.exception.AuthByPinWrongCredentialsException
import ru.telvoro.sso.infrastructure.exception.BadNewCredentialsException
import ru.telvoro.sso.infrastructure.exception.BlockedUserException
import ru.telvoro.sso.infrastructure.exception.CardPanLengthException
import ru.telvoro.sso.infrastructure.exception.OutdatedVersionAppException
import ru.telvoro.sso.infrastructure.exception.SsoUserException
import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.sso.presentation.model.PasswordScreenType
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity
import ru.telvoro.sso.presentation.model.SupportScreenEntryPoint
import supportscreen.toEntryPointType

/**
 * Holds state between calls, so the stored entry points are reported only if the same instance
 * receives both the storing call and the call that reads them.
 */
class AuthAnalyticsManager(
    private val amplitude: AmplitudeActions,
    private val myTracker: MyTrackerActions
) : AnalyticsManager {

    /**
     * Set by trackAuthStart, then read and cleared by trackHelpClosed, which moves it into
     * otpEntryPoint; while it is null, trackHelpClosed sends nothing.
     */
    private var telephoneEntryPoint: AuthFlowEntry? = null
    /**
     * Filled only from telephoneEntryPoint in trackHelpClosed; trackAppClosed reports it once and
     * then resets it to null.
     */
    private var otpEntryPoint: AuthFlowEntry? = null
    /**
     * Set by trackFlowStep and used once by trackAuthMethod; a second trackAuthMethod without a
     * new trackFlowStep sends nothing.
     */
    private var emailEntryPoint: OtherEmailOption? = null
    /**
     * Per-PasswordStep count of password_click events already sent; values stay within 1..2
     * because trackOtpResult stops incrementing at 2, and trackRetry empties the map.
     */
    private val passwordClickCounts = mutableMapOf<PasswordStep, Int>()

    /**
     * Every other method routes through here, so both senders receive the same name and
     * parameters, amplitude first; events without attributes use the empty default map.
     */
    fun trackEvent(eventName: String, params: Map<String, String> = emptyMap()) {
        amplitude.sendEvent(eventName, params)
        myTracker.sendEvent(eventName, params)
    }

    /**
     * Only stores the entry point; no event is sent until trackHelpClosed runs.
     */
    override fun trackAuthStart(entryPoint: AuthFlowEntry) {
        telephoneEntryPoint = entryPoint
    }

    override fun trackAuthResult(
        clickType: NavigationAction,
        hasBiometry: Boolean,
        isSupported: Boolean
    ) {
        // Branches are checked in order, so missing biometry wins whatever isSupported is; for
        // example hasBiometry=true with isSupported=true picks unable_nfc_error_click, while
        // hasBiometry=true with isSupported=false picks enter_card_number_nfc_click.
        val eventName = when {
            !hasBiometry -> "New_authorization_allow_to_nfc_click"
            isSupported -> "New_authorization_unable_nfc_error_click"
            else -> "New_authorization_enter_card_number_nfc_click"
        }
        trackEvent(eventName, mapOf("\u0441lick_type" to clickType.raw))
    }

    override fun trackAuthMethod(type: PhoneFlowType) {
        // Sends only when trackFlowStep has stored an entry point, then clears it, so each stored
        // entry point produces one email view; the type argument alone never triggers an event.
        emailEntryPoint?.let {
            trackEvent("New_authorization_email_view", mapOf("entry_point" to it.raw, "type" to type.raw))
            emailEntryPoint = null
        }
    }

    override fun trackProfileEvent(entryPoint: ResultStatus) {
        trackEvent("New_authorization_enter_card_number_nfc_view", mapOf("entry_point" to entryPoint.raw))
    }

    override fun trackAppOpened() {
        trackEvent("New_authorization_enter_card_number_camera_click")
    }

    override fun trackSessionStart() {
        trackEvent("New_authorization_errors_phone_number_view", mapOf("type" to "number_of_characters"))
    }

    override fun trackAppClosed() {
        // With no pending entry point the event is still sent, just with an empty parameter map
        // instead of entry_point.
        val name = otpEntryPoint?.raw
        trackEvent("New_authorization_otp_view", name?.let { mapOf("entry_point" to it) } ?: emptyMap())
        otpEntryPoint = null
    }

    override fun trackNetworkError(exception: RmException) {
        // The type value comes from errorTypeOf, as in the other methods that take an RmException.
        trackEvent("New_authorization_errors_otp_view", mapOf("type" to exception.errorTypeOf()))
    }

    override fun trackRetry() {
        // Only resets the per-type counters used by trackOtpResult; it sends no event itself.
        passwordClickCounts.clear()
    }

    override fun trackHelpOpened() {
        trackEvent("New_authorization_password_motivation")
    }

    override fun trackHelpClosed() {
        // The telephone view is reported once per trackAuthStart, and the same entry point is
        // handed to otpEntryPoint before being cleared, so trackAppClosed can report it later.
        telephoneEntryPoint?.let {
            trackEvent("New_authorization_telephone_view", mapOf("entry_point" to it.raw))
            otpEntryPoint = it
            telephoneEntryPoint = null
        }
    }

    override fun trackValidationError(exception: RmException) {
        trackEvent("New_authorization_enter_password_errors_view", mapOf("type" to exception.errorTypeOf()))
    }

    override fun trackAuthError(exception: RmException) {
        trackEvent("New_authorization_email_error_view", mapOf("type" to exception.errorTypeOf()))
    }

    override fun trackGenericError(exception: RmException) {
        // Sends the same event name as trackPasswordError; the two differ only in where the type
        // value comes from.
        trackEvent("New_authorization_errors_password_view", mapOf("type" to exception.errorTypeOf()))
    }

    override fun trackNavigation(type: RepeatPhase) {
        trackEvent("New_authorization_set_short_code_view", mapOf("type" to type.raw))
    }

    override fun trackLogout() {
        trackEvent("New_authorization_applied_for_view")
    }

    override fun trackRecoveryStep(type: TransactionPhase) {
        trackEvent("New_authorization_password_skip_click", mapOf("type" to type.raw))
    }

    override fun trackScreenShown(type: CodeCheckResult) {
        trackEvent("New_authorization_errors_short_code_view", mapOf("type" to type.raw))
    }

    override fun trackSmsResend() {
        trackEvent("New_authorization_enter_card_number_view")
    }

    override fun trackDialog(type: SettingsChoice) {
        trackEvent("New_authorization_no_camera_access_click", mapOf("type" to type.raw))
    }

    override fun trackLoginSuccess() {
        trackEvent("New_authorization_set_short_code_quit_confirmed")
    }

    override fun trackDeviceEvent(errorType: CardError) {
        trackEvent("New_authorization_unable_nfc_error_view", mapOf("type" to errorType.raw))
    }

    override fun trackConsentChanged(enabled: Boolean) {
        trackEvent(
            if (enabled) "New_authorization_allow_push_notifications_view"
            else "New_authorization_allow_to_send_notifications_view"
        )
    }

    override fun trackToggle(isEnabled: Boolean) {
        trackEvent(
            if (isEnabled) "New_authorization_already_our_client_login_view"
            else "New_authorization_enter_login_view"
        )
    }

    override fun trackScreenEntered() {
        trackEvent("New_authorization_set_short_code_biometrics_view")
    }

    override fun trackAuthorizationEvent(type: SettingsAccess) {
        trackEvent("New_authorization_allow_push_notifications_click", mapOf("type" to type.raw))
    }

    override fun trackExperiment(type: SupportChannel) {
        trackEvent("New_authorization_support_click", mapOf("\u0441lick_type" to type.raw))
    }

    override fun trackPasswordError(type: PasswordErrorType) {
        trackEvent("New_authorization_errors_password_view", mapOf("type" to type.raw))
    }

    override fun trackExchangeEvent(type: PermissionDecision) {
        trackEvent("New_authorization_allow_to_send_notifications_click", mapOf("type" to type.raw))
    }

    override fun trackSkip() {
        trackEvent("Update_imsi_codeword_forget_view")
    }

    override fun trackPasswordScreen(screenType: PasswordScreenType) {
        // AlreadyClient gets its own event without parameters; every other screen type is reported
        // as enter_password_view, with an entry_point derived from screenType.
        when (screenType) {
            is PasswordScreenType.AlreadyClient -> trackEvent("New_authorization_already_our_client_view")
            else -> trackEvent(
                "New_authorization_enter_password_view",
                mapOf("entry_point" to com.google.android.play.core.appupdate.b.D(screenType).raw)
            )
        }
    }

    override fun trackCryptoError(exception: RmException) {
        trackEvent("New_authorization_errors_phone_number_view", mapOf("type" to exception.errorTypeOf()))
    }

    override fun trackFaceIdFailed() {
        trackEvent("New_authorization_quick_login_view")
    }

    override fun trackScreenLeft() {
        trackEvent("New_authorization_set_short_code_biometrics_clicked")
    }

    override fun trackButtonTap(type: AccessDecision) {
        trackEvent("New_authorization_camera_click", mapOf("\u0441lick_type" to type.raw))
    }

    override fun trackSuccess() {
        trackEvent("Update_imsi_codeword_view")
    }

    override fun trackCodeWordBlocked() {
        trackEvent("New_authorization_password_continue")
    }

    override fun trackErrorShown(template: ErrorTemplateModel) {
        trackEvent(
            "New_authorization_s\u0441reen_errors_view",
            mapOf("type" to com.bumptech.glide.d_2.L(template).raw)
        )
    }

    /**
     * The type here is result.toString(), not the toAuthErrorType mapping used by trackCustomEvent
     * and trackEventWithParams, so its values follow BiometryResult's string form.
     */
    override fun trackTimingEvent(result: BiometryResult) {
        trackEvent("New_authorization_enter_short_code_biometrics_failed", mapOf("type" to result.toString()))
    }

    override fun trackSetPasswordFlow(entryPoint: AuthMethod, flowTypeEntity: SetPasswordFlowTypeEntity) {
        // flow_type is taken from rawName, while entry_point uses raw like the other methods.
        trackEvent(
            "New_authorization_password_view",
            mapOf("entry_point" to entryPoint.raw, "flow_type" to flowTypeEntity.rawName)
        )
    }

    override fun trackPinEntered() {
        trackEvent("New_authorization_enter_password_errors_view", mapOf("type" to "no_password"))
    }

    override fun trackLoginFailure() {
        trackEvent("New_authorization_email_click")
    }

    override fun trackSetPasswordEvent(clickType: RecoveryChannel) {
        trackEvent("New_authorization_restore_access_click", mapOf("\u0441lick_type" to clickType.raw))
    }

    override fun trackForgotPassword() {
        trackEvent("New_authorization_email_otp_view")
    }

    override fun trackCustomEvent(result: BiometryResult) {
        trackEvent(
            "New_authorization_errors_biometry_view",
            mapOf("type" to result.toAuthErrorType().raw)
        )
    }

    override fun trackEventWithParams(result: BiometryResult) {
        trackEvent(
            "New_authorization_errors_silent_biometry_view",
            mapOf("type" to result.toAuthErrorType().raw)
        )
    }

    override fun trackFaceIdShown() {
        trackEvent("New_authorization_set_short_code_quit_clicked")
    }

    override fun trackOtpShown() {
        trackEvent("New_authorization_enter_short_code_view")
    }

    override fun trackSupportEntry(entryPoint: SupportScreenEntryPoint) {
        trackEvent("New_authorization_support_view", mapOf("entry_point" to entryPoint.toEntryPointType().raw))
    }

    override fun trackPinCancelled() {
        trackEvent("New_authorization_enter_login_error_view")
    }

    override fun trackBiometricPrompt() {
        trackEvent("New_authorization_enter_card_number_click")
    }

    override fun trackBiometricSuccess() {
        trackEvent("New_authorization_no_camera_access_view")
    }

    override fun trackCodeWordShown() {
        trackEvent("New_authorization_enter_card_number_nfc_success_view")
    }

    /**
     * Only stores the entry point; it is reported by the next trackAuthMethod call.
     */
    override fun trackFlowStep(entryPoint: OtherEmailOption) {
        emailEntryPoint = entryPoint
    }

    override fun trackBannerEvent(entryPoint: ClientStatusView) {
        trackEvent("New_authorization_restore_access_view", mapOf("entry_point" to entryPoint.raw))
    }

    override fun trackRegistrationError(exception: RmException) {
        // AuthByPinWrongCredentialsException is checked first and always reported as
        // many_attempts; any other exception goes through errorTypeOf.
        trackEvent("New_authorization_enter_short_code_error_view", mapOf("type" to when(exception){
            is AuthByPinWrongCredentialsException -> "many_attempts"
            else -> exception.errorTypeOf()
        }))
    }

    override fun trackBackPressed() {
        trackEvent("New_authorization_email_error_view", mapOf("type" to "no_email"))
    }

    override fun trackCodeWordEntered() {
        trackEvent("New_authorization_do_not_know_view")
    }

    override fun trackTimeoutError(exception: RmException) {
        // Both branches send the same event name; only a CardPanLengthException gets the fixed
        // no_card_numbers type instead of the errorTypeOf string.
        if (exception is CardPanLengthException) {
            trackEvent("New_authorization_card_number_error_view", mapOf("type" to "no_card_numbers"))
        } else {
            trackEvent("New_authorization_card_number_error_view", mapOf("type" to exception.errorTypeOf()))
        }
    }

    override fun trackOtpResult(type: PasswordStep) {
        // Each click type is reported at most twice until the counts are cleared by trackRetry()
        val count = passwordClickCounts.getOrDefault(type, 0)
        // Trace for one type: calls 1 and 2 see counts 0 and 1, store 1 and 2, and send; call 3
        // sees 2 and returns before sending, as does every later call until trackRetry.
        if (count == 2) {
            return
        }

        passwordClickCounts[type] = count + 1
        trackEvent("New_authorization_password_click", mapOf("type" to type.raw))
    }
}

/**
 * Builds the type string for error events. The when takes the first matching branch, so the order
 * of the checks decides the value for an exception matching several of these types. For an
 * unmatched exception whose innerException is an HttpException with status 404, the result is
 * "other 404"; otherwise it is "other " followed by the exception's toString().
 */
private fun RmException.errorTypeOf(): String {
    return when(this) {
        is BlockedUserException -> this.localCode
        is BadNewCredentialsException -> this.localCode
        is OutdatedVersionAppException -> this.localCode
        is SsoUserException -> this.description.error
        else -> if (innerException is HttpException) {
            "other ${(innerException as HttpException).code()}"
        } else {
            "other $this"
        }
    }
}
