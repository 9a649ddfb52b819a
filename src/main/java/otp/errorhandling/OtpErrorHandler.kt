/*
 * Turns a server exception raised at one OTP step into a HandleResult for the screen. Every
 * exception is first recorded in crash reporting together with its step, and then the step decides
 * the reaction. ACTIVATE errors come back unhandled, and SEND errors get a generic top
 * notification. VALIDATE errors are matched on the error code and on the OTP type read from the
 * server's error fields. That match picks one reaction: a top notification plus an error session
 * status, inline text in errorText, or the generic notification. The server's numeric await value
 * is passed back for SEND and VALIDATE.
 */
package otp.errorhandling

import app.notifications.core.showErrorTopDefault
import app.otp.OtpStrings
import app.resources11.StringResources
import app.view.helpers.UiHelpers
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import ru.telvoro.businessmodel.otp.OtpSessionStatus
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.exception.HandledException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity
import ru.telvoro.otpv2.domain.entity.OtpStep
import ru.telvoro.otpv2.domain.entity.OtpType
import ru.telvoro.otpv2.domain.interactor.OtpConfirmationStatusNotifyInteractor
import ru.telvoro.otpv2.infrastructure.exception.OtpServerException
import ru.telvoro.otpv2.presentation.error.OtpExceptionHandler

class OtpErrorHandler(
    private val crashlytics: Crashlytics,
    private val statusNotifier: OtpConfirmationStatusNotifyInteractor,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager
) : OtpExceptionHandler {

    override fun handleOtpError(
        exception: RmException,
        step: OtpStep,
        otpInfo: OtpInformationEntity
    ): HandleResult {
        // Recording comes before the when, so an exception from any step, ACTIVATE included, is
        // recorded.
        val ex = OtpServerException(step, exception)
        crashlytics.recordException(ex)

        return when (step) {
            // Nothing is shown here: handled is false, and await and errorText stay null.
            OtpStep.ACTIVATE -> HandleResult(exception = exception, handled = false)
            OtpStep.SEND -> {
                // handled reflects whether a notification was actually shown, so it is false for
                // FenviRixException and HandledException.
                val shown = notifyServerError(exception)
                HandleResult(exception = exception, handled = shown, await = extractAwait(exception))
            }

            OtpStep.VALIDATE -> {
                // A non-validation exception gives a null code, so none of the three rules below
                // match and it falls through to the generic notification.
                val serverValidationException = exception as? ServerValidationException
                val code = serverValidationException?.errorCode

                // Expired RSA OTP: show the server error and report the OTP session as failed
                val rsaExpiredRule = code == "VALIDATION_OTP_EXPIRED" && extractOtpType(exception) == OtpType.RSA
                // handled starts true because each matched rule deals with the error itself,
                // either by notifying or by returning text; only the fallback can make it false.
                var handled = true
                var displayText: String? = null

                // Example: code VALIDATION_OTP_EXPIRED with type "rsa" in the errors matches RSA,
                // ignoring case, so the top error is shown and an Error status is sent, while
                // errorText stays null.
                if (rsaExpiredRule) {
                    val message = UiHelpers.getErrorMessage(
                        resourceManager.getString(StringResources.error_server_internal),
                        exception
                    )
                    notificationInteractor.showErrorTopDefault(message)
                    // The status carries the OTP type name from otpInfo, not the type parsed from
                    // the error.
                    statusNotifier.notifyStatus(
                        OtpSessionStatus.Error(
                            exception = HandledException(exception),
                            otpType = otpInfo.otpType.name,
                            operationName = otpInfo.operationName ?: ""
                        )
                    )
                } else if (code == "VALIDATION_OTP_EXPIRED" &&
                    extractOtpType(exception) in setOf(OtpType.SMS, OtpType.EMAIL)
                ) {
                    // SMS and EMAIL expiry shows no notification; the message is returned in
                    // errorText instead.
                    displayText = UiHelpers.getErrorMessage(
                        resourceManager.getString(OtpStrings.otpv2_otp_expired_default_error_message),
                        exception
                    )
                } else if (code == "OTP_VALIDATION_FAILED" && extractOtpType(exception) in setOf(
                        OtpType.SMS,
                        OtpType.EMAIL
                    )
                ) {
                    displayText = UiHelpers.getErrorMessage(
                        resourceManager.getString(OtpStrings.otpv2_validation_failed_default_error_message),
                        exception
                    )
                } else {
                    // Any other code or OTP type, including a missing type field, goes to the
                    // generic notification.
                    handled = notifyServerError(exception)
                }

                HandleResult(
                    exception = exception,
                    handled = handled,
                    await = extractAwait(exception),
                    errorText = displayText
                )
            }

        }
    }

    companion object {
        /** Возвращает значение поля await из ошибки сервера, если оно есть. */
        private fun extractAwait(e: RmException): Long? = try {
            // Only ServerValidationException errors are read. A non-numeric primitive gives null
            // through longOrNull, and a non-primitive element makes jsonPrimitive throw, which the
            // catch turns into null.
            val srv = e as? ServerValidationException
            val awaitValue = srv?.errors?.get("await")
            if (awaitValue != null) {
                awaitValue.jsonPrimitive.longOrNull
            } else null
        } catch (ex: Exception) {
            null
        }

        /** Извлекает тип OTP из поля ошибки сервера. */
        private fun extractOtpType(e: RmException): OtpType? = try {
            val srv = e as? ServerValidationException
            val typeStr = srv?.errors?.get("type")?.let {
                it
                    .jsonPrimitive
                    .content
            }
            // Matching is against enum names, ignoring case, so "sms" and "SMS" both give SMS; an
            // unknown name gives null.
            if (typeStr != null) OtpType.entries.firstOrNull {
                it.name.equals(
                    typeStr,
                    ignoreCase = true
                )
            } else null
        } catch (ex: Exception) {
            null
        }
    }

    /** Показывает общую серверную ошибку, если это не доменные исключения. */
    private fun notifyServerError(e: RmException): Boolean {
        // Returns true only when the generic top notification was shown; FenviRixException and
        // HandledException produce no notification and false.
        return when (e) {
            is FenviRixException -> {
                false
            }

            is HandledException -> {
                false
            }

            else -> {
                val serverInternal = resourceManager.getString(StringResources.error_server_internal)
                val message = UiHelpers.getErrorMessage(serverInternal, e)
                notificationInteractor.showErrorTopDefault(message)
                true
            }
        }
    }
}
