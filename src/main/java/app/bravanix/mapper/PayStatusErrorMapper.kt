/*
 * Turns a payment completion result into parameters for an error screen. The result arrives either
 * as a JSON string or as an already decoded response. mapErrorMessage decodes the string first,
 * and both public methods then hand off to the shared private extension. That extension picks the
 * title, falls back to the ERROR status and builds a BravaNixModel only when a response is
 * present.
 */
package app.bravanix.mapper

import app.bravanix.impl.BravaNixStrings
import app.model.payment.C2GCompleteResponse
import app.model.payment.PaymentStatus2
import java.math.BigDecimal
import ru.telvoro.businessmodel.bravanix.BravaNixModel
import ru.telvoro.bravanix.data.mapper.C2GPayStatusMapper
import ru.telvoro.bravanix.presentation.model.ErrorScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import kotlinx.serialization.json.Json

internal class PayStatusErrorMapper(
    private val json: Json,
    private val resourceManager: ResourceManager
) : C2GPayStatusMapper {

    override fun mapErrorMessage(error: String?): ErrorScreenParams {
        // requireNotNull throws on a null message and runCatching swallows that the same way as
        // malformed JSON, so both cases yield a null response and the generic error screen.
        val status = runCatching {
            json.decodeFromString(C2GCompleteResponse.serializer(), requireNotNull(error))
        }.getOrNull()

        return status.toErrorScreenParams()
    }

    override fun mapErrorStatus(complete: C2GCompleteResponse?): ErrorScreenParams {
        return complete.toErrorScreenParams()
    }

    private fun C2GCompleteResponse?.toErrorScreenParams(): ErrorScreenParams {
        // Only a PROCESSING status gets the processing title; a null response or any other status
        // gets the common title.
        val title = if (this?.status == PaymentStatus2.PROCESSING) {
            resourceManager.getString(BravaNixStrings.bravanix_error_processing_title)
        } else {
            resourceManager.getString(BravaNixStrings.bravanix_error_common_title)
        }

        val errorStatus = this?.status ?: PaymentStatus2.ERROR

        val model = if (this != null) {
            // These requireNotNull calls sit outside runCatching, so a decoded response lacking
            // amount, paymentPurpose, legalName or brandName throws IllegalArgumentException
            // instead of falling back; a null isDebtorPayment counts as false.
            BravaNixModel(
                "",
                "",
                BigDecimal.valueOf(requireNotNull(this.amount).toDouble()),
                null,
                requireNotNull(this.paymentPurpose),
                requireNotNull(this.legalName),
                requireNotNull(this.brandName),
                this.uin,
                this.accrualDate,
                this.actualPayer,
                this.actualPayerKpp,
                this.actualPayerInn,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                this.isDebtorPayment == true
            )
        } else {
            null
        }

        return ErrorScreenParams(model, title, errorStatus)
    }
}
