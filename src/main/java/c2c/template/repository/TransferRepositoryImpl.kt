/*
 * Implements the transfer repository on top of two REST clients: one handles exchange-rate lookups
 * and the other starts card-to-card transfers. calculateExchangeRate sends the amount and currency
 * pair, then checks whether the returned destination amount agrees better with multiplying or with
 * dividing by the quoted rate. initTransfer maps the domain request to one of three DTO kinds,
 * sends it to the matching endpoint, and rebuilds the OTP result with a JSON-decoded payload. When
 * an init fails, an analytics screen event is recorded before the error is rethrown.
 */
package c2c.template.repository

import c2c.C2CBaseUrl
import c2c.mapper.C2CMapper
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.json.Json
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.c2cv2.data.network.api.EcomRestApi
import ru.telvoro.c2cv2.data.network.api.RestApi
import ru.telvoro.c2cv2.data.network.dto.ExchangeDataDto
import ru.telvoro.c2cv2.data.network.dto.SendCommissionDto
import ru.telvoro.c2cv2.data.network.dto.TransferV3Dto
import ru.telvoro.c2cv2.data.network.dto.toMap
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.entity.OtpAdditionalInfoEntity
import ru.telvoro.c2cv2.domain.entity.TransferInitEntity
import ru.telvoro.c2cv2.domain.entity.exchangerate.ExchangeRateResultEntity
import ru.telvoro.c2cv2.domain.repo.TransferRepository
import ru.telvoro.c2cv2.infrastructure.analytics.TransferAmplitudeAnalyticsEventHandler
import ru.telvoro.core.exception.ServerException

/**
 * c2CBaseUrl is held but never read by the members of this class.
 */
internal class TransferRepositoryImpl(
    private val ecomRestApi: EcomRestApi,
    private val restApi: RestApi,
    private val c2CBaseUrl: C2CBaseUrl,
    private val transferAmplitudeAnalyticsEventHandler: TransferAmplitudeAnalyticsEventHandler,
    private val json: Json,
) : TransferRepository {

    private fun CardEntity.toCommissionDto(): SendCommissionDto.BaseCardCommissionDto {
        // Telvoro cards are identified by serno from onlineId, and new cards by their card
        // number.
        return when (this) {
            is CardEntity.TelvoroCard -> {
                SendCommissionDto.BaseCardCommissionDto.SernoCommissionDto(
                    cardSerno = onlineId.value,
                )
            }

            is CardEntity.NewCard -> {
                SendCommissionDto.BaseCardCommissionDto.CardNumberCommissionDto(
                    cardNumber = number.value,
                )
            }
        }
    }

    /**
     * Returns ExchangeRateError only for ServerException; any other exception from the call or the
     * arithmetic reaches the caller. exchangeRateId is not sent and is only copied into the
     * result.
     */
    override suspend fun calculateExchangeRate(
        amount: BigDecimal,
        isSellSource: Boolean,
        fromCurrency: String,
        toCurrency: String,
        exchangeRateId: String,
    ): ExchangeRateResultEntity {
        val requestDto = ExchangeDataDto(
            amount = amount,
            isSellSource = isSellSource,
            fromCurrency = fromCurrency,
            toCurrency = toCurrency,
        )
        return try {
            val direct = restApi.getExchangeRate(
                requestDto.toMap(),
            )

            // sellRate = rawRate
            // buyRate = 1 / rawRate = inverted ratio
            val srcAmount = amount.multiply(direct.rate)
            // divide with a RoundingMode keeps amount's own scale, so amount 100 with rate 3 gives
            // 33, not 33.33.
            val dstAmount = amount.divide(direct.rate, RoundingMode.HALF_EVEN)

            // true when amount * rate is at least as close to amountDest as amount / rate
            val sellOk = (direct.amountDest - srcAmount).abs() <=
                (direct.amountDest - dstAmount).abs()

            // Worked example: amount 100 and rate 2 give 200 and 50, so an amountDest of 200 marks
            // the quote satisfactory and 50 does not; on an equal distance the quote also counts
            // as satisfactory.
            ExchangeRateResultEntity.ExchangeRate(
                exchangeRateData = direct,
                exchangeRateId = exchangeRateId,
                isSatisfactory = sellOk,
            )
        } catch (e: ServerException) {
            ExchangeRateResultEntity.ExchangeRateError
        }
    }

    /**
     * Any throwable inside the block, including a missing result, triggers the analytics event and
     * is then rethrown unchanged by getOrThrow.
     */
    override suspend fun initTransfer(
        data: TransferInitEntity,
    ): OtpConfirmationResult<OtpAdditionalInfoEntity> {
        return runCatching {
            var result: OtpConfirmationResult<OtpAdditionalInfoEntity>? = null
            val dto = C2CMapper.mapTransfer(data)
            // The when has no else branch, so each TransferV3Dto subtype must have its own
            // endpoint here.
            val response = when (dto) {
                is TransferV3Dto.TransferInternalDto -> ecomRestApi.initTransferInternal(dto)
                is TransferV3Dto.TransferOtherDto -> ecomRestApi.initTransferOther(dto)
                is TransferV3Dto.TransferSalaryDto -> ecomRestApi.initTransferSalary(dto)
            }
            if (response is OtpConfirmationResult.Success) {
                // A null content yields null text, which is then treated the same as a blank body.
                val additionalInfoStr = response.content?.string()
                // an empty or missing body is parsed as an empty object
                val additionalInfo = json.decodeFromString(
                    OtpAdditionalInfoEntity.serializer(),
                    if (additionalInfoStr.isNullOrBlank()) "{}" else additionalInfoStr,
                )
                result = OtpConfirmationResult.Success<OtpAdditionalInfoEntity>(
                    successScreenParams = response.successScreenParams,
                    content = additionalInfo,
                )
            }
            if (response is OtpConfirmationResult.Failed) {
                // Only the cause is kept and retyped; success-only data does not apply here.
                result = OtpConfirmationResult.Failed(cause = response.cause)
            }
            if (response is OtpConfirmationResult.Cancelled) {
                result = OtpConfirmationResult.Cancelled()
            }
            // Throws IllegalArgumentException if the response matched none of the three branches
            // above, which then counts as an init error.
            requireNotNull(result)
        }.onFailure {
            transferAmplitudeAnalyticsEventHandler.trackScreen("init_error")
        }.getOrThrow()
    }
}
