/*
 * Implements AnalyticsManager with every tracking method left empty, so screen views, events, flow
 * steps and all error reports passed in are discarded. Callers that depend only on the interface
 * can use it where no tracking should happen.
 */
package app.authentication.analytics

import ru.telvoro.authentication.infrastructure.analytics.AnalyticsManager
import ru.telvoro.authentication.presentation.model.ErrorTemplateType
import ru.telvoro.businessmodel.authentication.password.PasswordErrorType
import ru.telvoro.core.exception.RmException

class NoOpAnalyticsManager : AnalyticsManager {
    /**
     * Each override ignores its argument and returns Unit at once, so calls have no side effects
     * and cannot fail.
     */
    override fun trackScreenView(type: SubmitStep) {}

    override fun trackEvent(type: PasswordStep) {}

    override fun trackLoginError(exception: RmException) {}

    override fun trackTokenError(exception: RmException) {}

    override fun trackConfigError(exception: RmException) {}

    override fun trackOtpError(exception: RmException) {}

    override fun trackNetworkError(exception: RmException) {}

    override fun trackRequestError(exception: RmException) {}

    override fun trackPasswordError(type: PasswordErrorType) {}

    override fun trackStepError(exception: RmException) {}

    override fun trackFlowStep(errorType: BankCardCheckOption) {}

    override fun trackErrorTemplate(template: ErrorTemplateType) {}

    override fun trackSessionEvent(clickType: CardFlowAction) {}

    override fun trackAuthFailure(exception: RmException) {}
}
