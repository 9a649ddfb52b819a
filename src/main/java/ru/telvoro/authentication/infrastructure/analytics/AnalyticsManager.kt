/*
 * Declares the module's analytics calls, each returning nothing. Most report an RmException under
 * a category such as auth failure, login, request, network, config, token, OTP or step. The rest
 * take a password error type, a submit or password step, a card check option, a card flow action
 * or an error template type.
 */
package ru.telvoro.authentication.infrastructure.analytics

import app.authentication.analytics.BankCardCheckOption
import app.authentication.analytics.CardFlowAction
import app.authentication.analytics.PasswordStep
import app.authentication.analytics.SubmitStep
import ru.telvoro.authentication.presentation.model.ErrorTemplateType
import ru.telvoro.businessmodel.authentication.password.PasswordErrorType
import ru.telvoro.core.exception.RmException

interface AnalyticsManager {
    fun trackAuthFailure(authError: RmException)
    fun trackLoginError(loginError: RmException)
    fun trackPasswordError(passwordError: PasswordErrorType)
    fun trackRequestError(exception: RmException)
    fun trackNetworkError(loginError: RmException)
    fun trackScreenView(step: SubmitStep)
    /**
     * Despite its general name, only PasswordStep values can be passed here.
     */
    fun trackEvent(event: PasswordStep)
    fun trackConfigError(configsError: RmException)
    fun trackTokenError(registerError: RmException)
    fun trackFlowStep(step: BankCardCheckOption)
    fun trackOtpError(otpError: RmException)
    fun trackErrorTemplate(type: ErrorTemplateType)
    fun trackStepError(it: RmException)
    fun trackSessionEvent(action: CardFlowAction)
}
