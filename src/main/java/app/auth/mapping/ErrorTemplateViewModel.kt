/*
 * Shows one error screen whose content and button behavior depend only on the ErrorTemplateType
 * passed in. The companion builds the whole view state from the type before the instance exists.
 * The init block reports the type to analytics once. perform reads the same type on each back or
 * main-action event to pick a navigation or session-clearing call. Nothing in this class updates
 * the state after construction, so what is shown does not change while the view model lives.
 */
package app.auth.mapping

import authentication.AuthenticationStrings
import app.authentication.events.ErrorActionEvent
import app.authentication.events.ErrorBackEvent
import app.authentication.events.ErrorTemplateViewEvent
import app.resources5.AuthAnimationIds
import auth.mapping.ErrorTemplateViewState
import ru.telvoro.authentication.SsoActions
import ru.telvoro.authentication.infrastructure.analytics.AnalyticsManager
import ru.telvoro.authentication.presentation.model.ErrorTemplateType
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * type stays a property because perform consults it on every event. analyticsManager is a plain
 * parameter used only by init.
 */
class ErrorTemplateViewModel(
    private val type: ErrorTemplateType,
    private val router: Router,
    private val ssoActions: SsoActions,
    analyticsManager: AnalyticsManager,
) : BaseViewModel<ErrorTemplateViewState, ErrorTemplateViewEvent>(
    initialState = createInitialState(type = type),
) {

    /**
     * Runs once per construction, so each new instance reports its type again.
     */
    init {
        analyticsManager.trackErrorTemplate(type = type)
    }

    override fun perform(event: ErrorTemplateViewEvent) {
        when (event) {
            is ErrorBackEvent -> {
                // Back and the main action differ for most types. For example,
                // CARD_VALIDATION_ATTEMPT_LIMIT_EXCEEDED clears the SSO session on back but closes
                // the flow on the main action. ACCESS_DENIED shows welcome on back and clears the
                // session on the main action.
                when (type) {
                    ErrorTemplateType.OTP_ATTEMPT_LIMIT_EXCEEDED,
                    ErrorTemplateType.CARD_VALIDATION_ATTEMPT_LIMIT_EXCEEDED,
                    ErrorTemplateType.PASSWORD_ATTEMPT_LIMIT_EXCEEDED,
                    ErrorTemplateType.AUTH_SESSION_EXPIRED,
                    ErrorTemplateType.UNABLE_TO_SIGN_IN,
                        -> {
                        // For these five types, back makes no router call here; clearing the SSO
                        // session is its only effect.
                        ssoActions.clearSsoSession()
                    }
                    ErrorTemplateType.ACCESS_DENIED,
                    ErrorTemplateType.SECRET_WORD_ATTEMPT_LIMIT_EXCEEDED,
                        -> {
                        // Only these two types return to the welcome screen on back.
                        router.showWelcome()
                    }
                    ErrorTemplateType.IMSI_CHANGED -> {
                        // IMSI_CHANGED is the only type that opens PIN setup, and only on back;
                        // its main action clears the session instead.
                        router.openPinSetup()
                    }
                }
            }
            is ErrorActionEvent -> {
                // Of the eight types, two ignore this event. The other six either close the flow
                // or clear the SSO session.
                when (type) {
                    // OTP limit is the one type whose state sets firstButtonWithSecondaryStyle.
                    // Expired session has no secondary text, so for both the main button has no
                    // effect here.
                    ErrorTemplateType.OTP_ATTEMPT_LIMIT_EXCEEDED,
                    ErrorTemplateType.AUTH_SESSION_EXPIRED,
                        -> {
                        // Do nothing.
                    }
                    ErrorTemplateType.CARD_VALIDATION_ATTEMPT_LIMIT_EXCEEDED,
                    ErrorTemplateType.PASSWORD_ATTEMPT_LIMIT_EXCEEDED,
                    ErrorTemplateType.UNABLE_TO_SIGN_IN,
                        -> {
                        // Closing the flow is the main action for these three types only; none of
                        // them clears the session on this button.
                        router.closeFlow()
                    }
                    ErrorTemplateType.ACCESS_DENIED,
                    ErrorTemplateType.SECRET_WORD_ATTEMPT_LIMIT_EXCEEDED,
                    ErrorTemplateType.IMSI_CHANGED,
                        -> {
                        // ACCESS_DENIED and SECRET_WORD_ATTEMPT_LIMIT_EXCEEDED behave alike on
                        // both events. IMSI_CHANGED matches them only on this button.
                        ssoActions.clearSsoSession()
                    }
                }
            }
        }
    }

    /**
     * createInitialState lives in the companion so it can be called in the superclass constructor
     * argument, where instance members cannot yet be used.
     */
    companion object {

        /**
         * The suppressions silence static-analysis rules on branch count and method length, which
         * this eight-way when exceeds.
         */
        @Suppress("CyclomaticComplexMethod", "LongMethod")
        private fun createInitialState(
            type: ErrorTemplateType,
        ): ErrorTemplateViewState {
            // The when is an expression with no else, so a new ErrorTemplateType fails to compile
            // until it gets a state here. Three animation ids are shared. zamok covers the OTP,
            // card, password and secret-word types, code covers the expired session alone, and
            // sputnik covers access denied, unable to sign in and IMSI change.
            return when (type) {
                // Only this type sets firstButtonWithSecondaryStyle to true. It and
                // AUTH_SESSION_EXPIRED are the only types with a null secondary button text.
                ErrorTemplateType.OTP_ATTEMPT_LIMIT_EXCEEDED -> {
                    ErrorTemplateViewState(
                        titleRes = AuthenticationStrings.authentication_error_template_attempt_limit_exceeded_title,
                        descriptionRes = AuthenticationStrings.authentication_error_template_attempt_limit_exceeded_description,
                        primaryButtonTitleRes = AuthenticationStrings.authentication_error_template_attempt_limit_exceeded_primary_button,
                        secondaryButtonTitleRes = null,
                        animationRes = AuthAnimationIds.auth_error_template_animation_zamok,
                        firstButtonWithSecondaryStyle = true,
                    )
                }

                // Uses the same animation as OTP_ATTEMPT_LIMIT_EXCEEDED, but has both button texts
                // and the default primary style.
                ErrorTemplateType.CARD_VALIDATION_ATTEMPT_LIMIT_EXCEEDED -> {
                    ErrorTemplateViewState(
                        titleRes = AuthenticationStrings.authentication_error_template_card_validation_attempt_limit_exceeded_title,
                        descriptionRes = AuthenticationStrings.authentication_error_template_card_validation_attempt_limit_exceeded_description,
                        primaryButtonTitleRes = AuthenticationStrings.authentication_error_template_card_validation_attempt_limit_exceeded_primary_button,
                        secondaryButtonTitleRes = AuthenticationStrings.authentication_error_template_card_validation_attempt_limit_exceeded_secondary_button,
                        animationRes = AuthAnimationIds.auth_error_template_animation_zamok,
                        firstButtonWithSecondaryStyle = false,
                    )
                }

                ErrorTemplateType.PASSWORD_ATTEMPT_LIMIT_EXCEEDED -> {
                    ErrorTemplateViewState(
                        titleRes = AuthenticationStrings.authentication_error_template_password_attempt_limit_exceeded_title,
                        descriptionRes = AuthenticationStrings.authentication_error_template_password_attempt_limit_exceeded_description,
                        primaryButtonTitleRes = AuthenticationStrings.authentication_error_template_password_attempt_limit_exceeded_primary_button,
                        secondaryButtonTitleRes = AuthenticationStrings.authentication_error_template_password_attempt_limit_exceeded_secondary_button,
                        animationRes = AuthAnimationIds.auth_error_template_animation_zamok,
                        firstButtonWithSecondaryStyle = false,
                    )
                }

                // Behaves like OTP_ATTEMPT_LIMIT_EXCEEDED in perform: the main action does nothing
                // and back clears the SSO session. It differs from OTP only in texts, animation
                // and the primary style flag.
                ErrorTemplateType.AUTH_SESSION_EXPIRED -> {
                    ErrorTemplateViewState(
                        titleRes = AuthenticationStrings.authentication_error_template_auth_session_expired_title,
                        descriptionRes = AuthenticationStrings.authentication_error_template_auth_session_expired_description,
                        primaryButtonTitleRes = AuthenticationStrings.authentication_error_template_auth_session_expired_primary_button,
                        secondaryButtonTitleRes = null,
                        animationRes = AuthAnimationIds.auth_error_template_animation_code,
                        firstButtonWithSecondaryStyle = false,
                    )
                }

                // Shares its animation with UNABLE_TO_SIGN_IN and IMSI_CHANGED.
                ErrorTemplateType.ACCESS_DENIED -> {
                    ErrorTemplateViewState(
                        titleRes = AuthenticationStrings.authentication_error_template_access_denied_title,
                        descriptionRes = AuthenticationStrings.authentication_error_template_access_denied_description,
                        primaryButtonTitleRes = AuthenticationStrings.authentication_error_template_access_denied_primary_button,
                        secondaryButtonTitleRes = AuthenticationStrings.authentication_error_template_access_denied_secondary_button,
                        animationRes = AuthAnimationIds.auth_error_template_animation_sputnik,
                        firstButtonWithSecondaryStyle = false,
                    )
                }

                // Both buttons are labeled. In perform, the main action closes the flow and back
                // clears the SSO session.
                ErrorTemplateType.UNABLE_TO_SIGN_IN -> {
                    ErrorTemplateViewState(
                        titleRes = AuthenticationStrings.authentication_error_template_unable_to_sign_in_title,
                        descriptionRes = AuthenticationStrings.authentication_error_template_unable_to_sign_in_description,
                        primaryButtonTitleRes = AuthenticationStrings.authentication_error_template_unable_to_sign_in_primary_button,
                        secondaryButtonTitleRes = AuthenticationStrings.authentication_error_template_unable_to_sign_in_secondary_button,
                        animationRes = AuthAnimationIds.auth_error_template_animation_sputnik,
                        firstButtonWithSecondaryStyle = false,
                    )
                }

                // Resource names for this type say secret_word_blocked, not the enum name, and its
                // button keys end in _title, so look texts up by these keys.
                ErrorTemplateType.SECRET_WORD_ATTEMPT_LIMIT_EXCEEDED -> {
                    ErrorTemplateViewState(
                        titleRes = AuthenticationStrings.authentication_error_template_secret_word_blocked_title,
                        descriptionRes = AuthenticationStrings.authentication_error_template_secret_word_blocked_description,
                        primaryButtonTitleRes = AuthenticationStrings.authentication_error_template_secret_word_blocked_primary_button_title,
                        secondaryButtonTitleRes = AuthenticationStrings.authentication_error_template_secret_word_blocked_secondary_button_title,
                        animationRes = AuthAnimationIds.auth_error_template_animation_zamok,
                        firstButtonWithSecondaryStyle = false,
                    )
                }

                // Button keys here also end in _title, as for the secret-word type.
                ErrorTemplateType.IMSI_CHANGED -> {
                    ErrorTemplateViewState(
                        titleRes = AuthenticationStrings.authentication_error_template_imsi_changed_title,
                        descriptionRes = AuthenticationStrings.authentication_error_template_imsi_changed_description,
                        primaryButtonTitleRes = AuthenticationStrings.authentication_error_template_imsi_changed_primary_button_title,
                        secondaryButtonTitleRes = AuthenticationStrings.authentication_error_template_imsi_changed_secondary_button_title,
                        animationRes = AuthAnimationIds.auth_error_template_animation_sputnik,
                        firstButtonWithSecondaryStyle = false,
                    )
                }
            }
        }
    }
}
