/*
 * Turns server errors with status 409, 417 or 500 and a decodable JSON body into a
 * DrServerValidationException for onDrException. Every other exception goes unchanged to
 * onOtherException. Any step inside runCatching that fails, whether the cast, the status check or
 * decoding, yields null and so selects the fallback handler.
 */
package app.bravitro.errors

import kotlinx.serialization.json.Json
import jaltaro.ui.ViewActionHandler
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.jalvavan.infrastructure.exception.DrServerValidationException
import ru.telvoro.jalvavan.presentation.model.BraviTroBusinessErrorModel
import ru.telvoro.jalvavan.presentation.model.DrBusinessError

/**
 * [ExceptionConsumer] для обработки ошибок для ЦР
 */
class BraviTroExceptionMapper(
    private val json: Json,
    private val onDrException: ViewActionHandler,
    private val onOtherException: ViewActionHandler,
) : ExceptionConsumer {

    override fun handle(rmException: RmException): Boolean {
        val drException: DrServerValidationException? = runCatching {
            val serverValidationException = rmException as ServerValidationException
            // Status 404, for example, fails this check, and the original exception goes to
            // onOtherException.
            check(serverValidationException.statusCode in setOf(409, 417, 500))
            val type: DrBusinessError.Type = when (serverValidationException.statusCode) {
                409 -> DrBusinessError.Type.PROCESSING
                417 -> DrBusinessError.Type.BUSINESS_ERROR
                500 -> DrBusinessError.Type.SERVICE_ERROR
                else -> throw IllegalStateException("Unexpected status code: ${serverValidationException.statusCode}")
            }

            val body: String = serverValidationException.body

            // The decoded title and details form the DrBusinessError together with the type taken
            // from the status; for example, 417 gives BUSINESS_ERROR.
            val model: BraviTroBusinessErrorModel =
                json.decodeFromString(BraviTroBusinessErrorModel.serializer(), body)

            DrServerValidationException(
                DrBusinessError(
                    type,
                    model.title,
                    model.details,
                )
            )
        }.getOrNull()

        if (drException != null) {
            onDrException(drException)
        } else {
            onOtherException(rmException)
        }
        // Returns true on every path, whichever callback ran.
        return true
    }
}
