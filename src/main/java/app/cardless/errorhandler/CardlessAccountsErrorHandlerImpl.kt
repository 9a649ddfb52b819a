/*
 * Turns a failed cardless-accounts request into an error screen through the router. For a
 * ServerValidationException the JSON body is decoded into ErrorAdditionalFields and the error code
 * is matched: ACCOUNTS_NOT_FOUND opens a dedicated screen with the server message and description,
 * INTERNAL_ERROR shows the generic screen with the server message, and anything else shows the
 * generic screen without a message.
 */
package app.cardless.errorhandler

import app.common3.CommonUtils2
import app.logging2.LogBroadcaster
import app.logging2.LoggerHolder
import kotlinx.serialization.json.Json
import ru.telvoro.cardless.domain.errorhandler.CardlessAccountsErrorHandler
import ru.telvoro.cardless.presentation.model.error.CardlessErrorScreenType
import ru.telvoro.cardless.presentation.navigation.Router
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import java.util.Locale

class CardlessAccountsErrorHandlerImpl(
    private val router: Router,
    private val json: Json
) : CardlessAccountsErrorHandler {

    override fun handleError(exception: RmException) {
        LoggerHolder.Logger2.javaClass
        LogBroadcaster.finishAll()
        if (exception is ServerValidationException) {
            val error = exception
            // Any failure to parse the body yields an empty ErrorAdditionalFields, so description
            // becomes null rather than the exception escaping.
            val errorFields: ErrorAdditionalFields = try {
                json.decodeFromString(
                    ErrorAdditionalFields.serializer(),
                    error.body
                )
            } catch (e: Exception) {
                ErrorAdditionalFields()
            }
            val errorCode = error.errorCode
            val errorMessage = error.errorMessage
            // Locale.ROOT keeps the result independent of the device locale, so
            // "accounts_not_found" becomes "ACCOUNTS_NOT_FOUND" and matches below.
            val uppercase = errorCode.uppercase(locale = Locale.ROOT)
            if (uppercase == "ACCOUNTS_NOT_FOUND") {
                router.showErrorScreen(
                    CardlessErrorScreenType.AccountsNotFound(
                        errorMessage,
                        errorFields.`description`
                    )
                )
                return
            } else if (uppercase == "INTERNAL_ERROR") {
                CommonUtils2.showErrorScreen(errorMessage, router)
                return
            } else {
                CommonUtils2.showErrorScreen(null, router)
                return
            }
        }
        CommonUtils2.showErrorScreen(null, router)
    }
}
