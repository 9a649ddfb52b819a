/*
 * Turns authentication failures into user-facing reactions. Each exception is first logged, then
 * its type selects a top error notification, an error template opened through the router, a crash
 * report, or a mix of these. Init and sign-in validation failures are reported to crash analytics,
 * while session expiry and denied access only change the screen. Any other AuthenticationException
 * is rethrown to the caller.
 */
package auth.errorhandler

import app.logging2.LoggerHolder
import app.notifications.core.showErrorTopDefault
import authentication.AuthenticationStrings
import ru.telvoro.authentication.domain.exception.AuthenticationExceptionHandler
import ru.telvoro.authentication.infrastructure.exception.common.AccessDeniedException
import ru.telvoro.authentication.infrastructure.exception.common.AuthenticationException
import ru.telvoro.authentication.infrastructure.exception.common.InitAuthException
import ru.telvoro.authentication.infrastructure.exception.common.JwtValidationException
import ru.telvoro.authentication.infrastructure.exception.common.SuccessfulAuthHandlingException
import ru.telvoro.authentication.infrastructure.exception.common.UnauthorizedException
import ru.telvoro.authentication.presentation.model.ErrorTemplateType
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notification.NotificationInteractor

class RouterAuthExceptionHandler(
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val crashlytics: Crashlytics
) : AuthenticationExceptionHandler {

    /**
     * Taken once at construction from the shared defaults and reused for every init error
     * notification.
     */
    private val notificationInteractor = NotificationInteractor.defaults

    override fun handle(exception: AuthenticationException) {
        LoggerHolder.logError()
        when {
            // Init failures keep the user on the current screen with a localized top notification
            // instead of opening an error template.
            exception is InitAuthException -> {
                val message = resourceManager.getString(
                    AuthenticationStrings.authentication_init_auth_error_message
                )
                notificationInteractor.showErrorTopDefault(message)
                crashlytics.recordException(exception)
            }

            exception is SuccessfulAuthHandlingException || exception is JwtValidationException -> {
                crashlytics.recordException(exception)
                router.showErrorTemplate(ErrorTemplateType.UNABLE_TO_SIGN_IN)
            }

            // Session expiry and denied access open their templates without a crash report.
            exception is UnauthorizedException -> {
                router.showErrorTemplate(ErrorTemplateType.AUTH_SESSION_EXPIRED)
            }

            exception is AccessDeniedException -> {
                router.showErrorTemplate(ErrorTemplateType.ACCESS_DENIED)
            }

            else -> {
                // Unmatched subtypes propagate, so callers must handle them; the error log call
                // above has already run.
                throw exception
            }
        }
    }
}
