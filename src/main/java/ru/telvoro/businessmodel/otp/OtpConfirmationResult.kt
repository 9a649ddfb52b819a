package ru.telvoro.businessmodel.otp

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

sealed interface OtpConfirmationResult<out T> {

    data class Success<T>(
        val successScreenParams: SuccessScreenParams?,
        val content: T?,
        val otpSessionId: String = ""
    ) : OtpConfirmationResult<T>

    class Failed<T>(val cause: Throwable) : OtpConfirmationResult<T>
    /**
     * Cancelled and Failed are plain classes, so two instances are never equal; match them with
     * "is".
     */
    class Cancelled<T> : OtpConfirmationResult<T>
}

/**
 * Функция-расширение обработки результата удачного подтверждения.
 * @param successAction функция действия при удачном подтверждении
 * @return OtpConfirmationResult
 */
inline fun <T> OtpConfirmationResult<T>.onSuccess(
    successAction: (OtpConfirmationResult.Success<T>) -> Unit
): OtpConfirmationResult<T> =
    this.also {
        // The result is returned unchanged on every branch, so onSuccess, onFailed and onCancelled
        // can be chained, and each action runs only for its own case.
        if (this is OtpConfirmationResult.Success) {
            successAction(this)
        }
    }
/**
 * Функция-расширение обработки результата неудачного подтверждения.
 * @param failedAction функция действия при неудачном подтверждении
 * @return OtpConfirmationResult
 */
inline fun <T> OtpConfirmationResult<T>.onFailed(
    failedAction: (OtpConfirmationResult.Failed<T>) -> Unit
): OtpConfirmationResult<T> =
    this.also {
        if (this is OtpConfirmationResult.Failed) {
            failedAction(this)
        }
    }
/**
 * Функция-расширение обработки результата отмены подтверждения.
 * @param cancelAction функция действия при отмене подтверждения
 * @return OtpConfirmationResult
 */
inline fun <T> OtpConfirmationResult<T>.onCancelled(
    cancelAction: (OtpConfirmationResult.Cancelled<T>) -> Unit
): OtpConfirmationResult<T> =
    this.also {
        if (this is OtpConfirmationResult.Cancelled) {
            cancelAction(this)
        }
    }

/**
 * Функция-расширение, пробрасывающая причину неудачного подтверждения.
 * @return OtpConfirmationResult
 */
fun <T> OtpConfirmationResult<T>.rethrow(): OtpConfirmationResult<T> =
    this.also {
        // Only a Failed result throws, and it throws its own cause; any other result passes
        // through, so this can sit in the same chain.
        if (this is OtpConfirmationResult.Failed) {
            throw this.cause
        }
    }
