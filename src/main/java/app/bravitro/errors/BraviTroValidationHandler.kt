/*
 * Decodes the body of a status-417 ServerValidationException into a BraviTroBusinessErrorModel for
 * onValidationError. Any other exception goes to onCommonError, and handle returns true either
 * way.
 */
package app.bravitro.errors

import kotlinx.serialization.json.Json
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.jalvavan.presentation.model.BraviTroBusinessErrorModel

class BraviTroValidationHandler(
    private val json: Json,
    private val onValidationError: (BraviTroBusinessErrorModel) -> Unit,
    private val onCommonError: (RmException) -> Unit,
) : ExceptionConsumer {

    override fun handle(rmException: RmException): Boolean {
        when {
            rmException is ServerValidationException && rmException.statusCode == 417 -> {
                // Decoding errors are not caught here; they leave handle before either callback
                // runs.
                val validationError =
                    json.decodeFromString(BraviTroBusinessErrorModel.serializer(), rmException.body)

                onValidationError(validationError)
            }

            else -> {
                onCommonError(rmException)
            }
        }
        return true
    }
}
