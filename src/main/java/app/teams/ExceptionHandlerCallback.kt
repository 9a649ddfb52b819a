/*
 * Turns exceptions reported by the core exception handler into error messages shown through the
 * global navigator. It prefers server-supplied text and falls back to the generic internal-error
 * string when that text is blank. Operations with unknown status either open the status screen or,
 * for network details, reuse the network-connection message.
 */
package app.teams

import app.resources11.StringResources
import app.statusscreen.StatusScreenApiProvider
import ru.telvoro.core.exception.ErrorDetailsData
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.NetworkConnectionException
import ru.telvoro.core.exception.NetworkErrorDetails
import ru.telvoro.core.exception.OperationUnknownStatusException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.exception.handler.ExceptionHandler
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator

class ExceptionHandlerCallback(
  private val navigator: GlobalNavigator,
  private val statusScreenApi: StatusScreenApiProvider
) : ExceptionHandler.Callback {

  override fun onNetworkConnectionError(exception: NetworkConnectionException) {
    val messageBundle = MessageBundle.Builder
      .error()
      .setMessageResId(StringResources.network_connection_error)
      .build()
    navigator.showMessage(messageBundle)
  }

  override fun onOperationUnknownStatus(exception: OperationUnknownStatusException) {
    when (val details = exception.errorDetails) {
      is ErrorDetailsData -> statusScreenApi.invoke().showUnknownStatus(details.error)
      // Wraps the exception so that the network-connection path, and its message, are reused.
      NetworkErrorDetails -> onNetworkConnectionError(NetworkConnectionException(exception))
    }
  }

  override fun onUnauthorized() {
    // Unauthorized responses get the same generic internal-error text as blank server messages.
    val messageBundle = MessageBundle.Builder
      .error()
      .setMessageResId(StringResources.error_server_internal)
      .build()
    navigator.showMessage(messageBundle)
  }

  override fun onInvalidData(exception: InvalidDataException) {
    // The form-level error wins; otherwise the first non-blank field error is used. For example,
    // errors {a: "", b: "Bad date"} gives "Bad date", and no usable text gives an empty string.
    val message = if (!exception.formError.isBlank()) {
      exception.formError
    } else {
      exception.errors.values.firstOrNull { it.isNotBlank() } ?: ""
    }
    val messageBundle = MessageBundle.Builder
      .error()
      .also { builder ->
        if (!message.isNullOrBlank()) {
          builder.setMessageString(message)
        } else {
          builder.setMessageResId(StringResources.error_server_internal)
        }
      }
      .build()
    navigator.showMessage(messageBundle)
  }

  override fun onServerValidation(exception: ServerValidationException) {
    val messageBundle = MessageBundle.Builder
      .error()
      .also { builder ->
        if (exception.errorMessage.isNotBlank()) {
          builder.setMessageString(exception.errorMessage)
        } else {
          builder.setMessageResId(StringResources.error_server_internal)
        }
      }
      .build()
    navigator.showMessage(messageBundle)
  }
}
