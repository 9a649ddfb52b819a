/*
 * Fetches and submits a multi-step transfer form over a REST API and turns each HTTP response into
 * form entities chosen by status code. Most calls decode a success body with the Json instance, or
 * decode an error body into a returned error object. Any status not listed for a method is thrown
 * as HttpException. Field values are kept in the local step data set through saveFieldValue and
 * saveReceivedData, and saveDraft later sends them to the server. The transfer call re-wraps the
 * OTP confirmation result and decodes its payload.
 */
package specialoffers.sync

import kotlinx.serialization.json.Json
import retrofit2.HttpException
import ru.telvoro.a2d.data.memory.A2DStepsLocalDataSet
import ru.telvoro.a2d.data.network.dto.TransferInitDto
import ru.telvoro.a2d.domain.entity.A2DCompletedFormEntity
import ru.telvoro.a2d.domain.entity.A2DFormEntity
import ru.telvoro.a2d.domain.entity.A2DStepFormEntity
import ru.telvoro.a2d.domain.entity.A2DStepFormEntity.BusinessError
import ru.telvoro.a2d.domain.entity.A2DStepFormEntity.ClientServerError
import ru.telvoro.a2d.domain.entity.A2DStepFormEntity.Success
import ru.telvoro.a2d.domain.entity.AmountEntity
import ru.telvoro.a2d.domain.entity.CheckParamsRequestEntity
import ru.telvoro.a2d.domain.entity.GetCommissionEntity
import ru.telvoro.a2d.domain.entity.OtpAdditionalInfoEntity
import ru.telvoro.a2d.domain.entity.SaveDraftRequestEntity
import ru.telvoro.a2d.domain.entity.TransferInitEntity
import ru.telvoro.a2d.domain.repo.A2DRepository
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import transfer4.DemoA2dRestApi

/**
 * The local data set is internal rather than private, so code in the same module can read or
 * change the step values that saveDraft sends.
 */
class A2DRepositoryImpl(
    private val restApi: DemoA2dRestApi,
    internal val localDataSet: A2DStepsLocalDataSet,
    private val serializator: Json
) : A2DRepository {

    /**
     * Only 200 and 500 are mapped here, so a 417 response is thrown as HttpException instead of
     * being returned as BusinessError as in the other form calls.
     */
    override suspend fun getDraftForm(draftId: String): A2DStepFormEntity {
        val response = restApi.getDraftForm(draftId)

        // with(serializator) makes decodeFromString resolve against the given Json instance, which
        // keeps its configuration for every decode below.
        with(serializator) {
            return when (response.code()) {
                // A 200 response with no body throws IllegalArgumentException instead of returning
                // an empty form.
                200 -> Success.Forms(decodeFromString(
                    A2DFormEntity.serializer(),
                    response.body()?.string() ?: throw IllegalArgumentException("Required value was null.")
                ))
                // A 500 response is returned as a ClientServerError value read from errorBody, not
                // body, so callers receive it as a result rather than an exception.
                500 -> decodeFromString(
                    ClientServerError.serializer(),
                    response.errorBody()?.string() ?: throw IllegalArgumentException("Required value was null.")
                )
                else -> throw HttpException(response)
            }
        }
    }

    override suspend fun getFirstStepForm(): A2DStepFormEntity {
        val response = restApi.getFirstStepForm()

        with(serializator) {
            return when (response.code()) {
                200 -> Success.Forms(decodeFromString(
                    A2DFormEntity.serializer(),
                    response.body()?.string() ?: throw IllegalArgumentException("Required value was null.")
                ))
                500 -> decodeFromString(
                    ClientServerError.serializer(),
                    response.errorBody()?.string() ?: throw IllegalArgumentException("Required value was null.")
                )
                // A 417 response is decoded into a BusinessError and returned as a normal result
                // for the caller to show.
                417 -> decodeFromString(
                    BusinessError.serializer(),
                    response.errorBody()?.string() ?: throw IllegalArgumentException("Required value was null.")
                )
                else -> throw HttpException(response)
            }
        }
    }

    override suspend fun saveDraft(draftId: String) {
        // The request carries cachedSteps() combined with steps() through +, in that order, so the
        // current steps come after the cached ones.
        val response = restApi.saveDraft(
            SaveDraftRequestEntity(
                draftId = draftId,
                params = localDataSet.cachedSteps() + localDataSet.steps()
            )
        )

        // Any non-2xx status throws HttpException, and the response body is never read.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    override suspend fun checkParams(params: CheckParamsRequestEntity): A2DStepFormEntity {
        val response = restApi.checkParams(params)

        with(serializator) {
            return when (response.code()) {
                200 -> Success.Forms(decodeFromString(
                    A2DFormEntity.serializer(),
                    response.body()?.string() ?: throw IllegalArgumentException("Required value was null.")
                ))
                // 201 marks a finished form and yields Success.Completed, while 200 returns
                // further forms to fill in.
                201 -> Success.Completed(decodeFromString(
                    A2DCompletedFormEntity.serializer(),
                    response.body()?.string() ?: throw IllegalArgumentException("Required value was null.")
                ))
                417 -> decodeFromString(
                    BusinessError.serializer(),
                    response.errorBody()?.string() ?: throw IllegalArgumentException("Required value was null.")
                )
                500 -> decodeFromString(
                    ClientServerError.serializer(),
                    response.errorBody()?.string() ?: throw IllegalArgumentException("Required value was null.")
                )
                else -> throw HttpException(response)
            }
        }
    }

    override suspend fun getCommission(commission: GetCommissionEntity): AmountEntity {
        val commissionAmount = restApi.getCommission(commission).commission
        // The API amount is converted to Double and only the currency symbol is kept in the
        // returned AmountEntity.
        return AmountEntity(commissionAmount.amount.toDouble(), commissionAmount.currency.symbol)
    }

    override suspend fun transfer(transfer: TransferInitEntity): OtpConfirmationResult<*> {
        // Amount and commission become BigDecimal, and additionalInfo holds one map whose
        // TEMPLATE_FLG is "TRUE" or "FALSE", uppercased from the Boolean.
        val transferRequest = TransferInitDto(
            draftId = transfer.draftId,
            srcAccountNum = transfer.srcAccountNum,
            amount = transfer.amount.toBigDecimal(),
            commission = transfer.commission.toBigDecimal(),
            additionalInfo = buildList { add(mapOf("TEMPLATE_FLG" to transfer.isTemplate.toString().uppercase())) }
        )

        // Inside run, this is the API result, and each OTP outcome is rebuilt as a new result of
        // the same kind; a value matching none of the three kinds throws IllegalArgumentException.
        val result = restApi.transfer(transferRequest).run {
            var outputResult: OtpConfirmationResult<*>? = null
            if (this is OtpConfirmationResult.Success) {

                // Missing or blank content is decoded as an empty object
                val content = content?.string()?.takeIf { str -> str.isNotBlank() } ?: "{}"

                // The success screen params are passed on unchanged into the rebuilt Success.
                val successScreenParams = successScreenParams

                outputResult = OtpConfirmationResult.Success(
                    result = serializator.decodeFromString(OtpAdditionalInfoEntity.serializer(), content),
                    successScreenParams = successScreenParams
                )
            }
            if (this is OtpConfirmationResult.Failed) {
                // Failed keeps only the original cause.
                outputResult = OtpConfirmationResult.Failed(cause)
            }
            if (this is OtpConfirmationResult.Cancelled) {
                // Cancelled carries no data, so a fresh instance is created.
                outputResult = OtpConfirmationResult.Cancelled()
            }
            outputResult ?: throw IllegalArgumentException("Required value was null.")
        }
        return result
    }

    /**
     * The value is written straight into the local data set under the field name, and nothing is
     * sent to the server until saveDraft.
     */
    override fun saveFieldValue(data: Any?, field: String) {
        localDataSet.updateStep(data, field)
    }

    override fun saveReceivedData(
        lastReceivedRawData: Map<*, *>,
        lastReceivedFieldData: Map<*, *>
    ) {
        // Clearing first means no earlier step values survive alongside the restored raw and field
        // data.
        localDataSet.clearSteps()
        localDataSet.restoreSteps(lastReceivedRawData, lastReceivedFieldData)
    }
}
