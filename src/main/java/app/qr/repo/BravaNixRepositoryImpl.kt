/*
 * Handles the QR payment calls. getLimits forwards sbpAccounts as it is. saveAmount starts a QR
 * payment and turns the raw body from the confirmation result into a typed C2GCompleteResponse.
 */
package app.qr.repo

import app.model.payment.C2GCompleteResponse
import app.model.payment.C2GRequest
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.bravanix.data.network.api.RestApi
import ru.telvoro.bravanix.domain.repo.BravaNixRepository

internal class BravaNixRepositoryImpl(
    private val api: RestApi,
    private val serializator: Json,
) : BravaNixRepository {
    override suspend fun getLimits() = api.sbpAccounts()

    override suspend fun saveAmount(request: C2GRequest): OtpConfirmationResult<C2GCompleteResponse> {
        // Each result kind is mapped in turn. Success has its body decoded, Failed keeps its
        // cause, and Cancelled is recreated. Any other subtype throws IllegalArgumentException.
        return api.initQrPayment(request).let { result ->
            (result as? OtpConfirmationResult.Success<ResponseBody?>)?.run {
                // A null or blank body, such as "  ", becomes "{}", so C2GCompleteResponse must
                // decode from an empty object. Malformed JSON makes decodeFromString throw.
                OtpConfirmationResult.Success(
                    successScreenParams = successScreenParams,
                    content = serializator.decodeFromString(
                        C2GCompleteResponse.serializer(),
                        content?.string()?.ifBlank { null } ?: "{}"
                    ),
                )
            } ?: (result as? OtpConfirmationResult.Failed<*>)?.run {
                OtpConfirmationResult.Failed<C2GCompleteResponse>(cause = cause)
            } ?: (result as? OtpConfirmationResult.Cancelled<*>)?.run {
                OtpConfirmationResult.Cancelled<C2GCompleteResponse>()
            } ?: throw IllegalArgumentException("Required value was null.")
        }
    }

}
