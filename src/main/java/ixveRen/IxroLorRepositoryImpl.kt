/*
 * Maps IxroLorRepository calls onto RestApi refill requests, building the request DTOs and
 * returning each response unchanged. Two of the calls send a fund or operation id with an OTP id
 * in the same FundOtpRequestDto and differ only in the endpoint they hit.
 */
package ixveRen

import java.math.BigDecimal
import ru.telvoro.ixveren.data.network.api.RestApi
import ru.telvoro.ixveren.data.network.dto.common.FundOtpRequestDto
import ru.telvoro.ixveren.data.network.dto.refill.IxroLorAmountUpdateDto
import ru.telvoro.ixveren.data.network.dto.refill.IxroLorOperationRequestDto
import ru.telvoro.ixveren.domain.repo.IxroLorRepository

class IxroLorRepositoryImpl(
    private val restApi: RestApi,
) : IxroLorRepository {

    /**
     * The amount is sent as a BigDecimal wrapped in IxroLorAmountUpdateDto.
     */
    override suspend fun requestRefill(
        fundId: String,
        amount: BigDecimal
    ) = restApi.updateIxroLorAmount(
        id = fundId,
        body = IxroLorAmountUpdateDto(
            amount = amount
        )
    )

    /**
     * Here the amount is a String and is sent unconverted.
     */
    override suspend fun checkRefillStatus(fundId: String, amount: String) =
        restApi.getRefillableFund(
            id = fundId,
            amount = amount
        )

    /**
     * Sends the fund id and OTP id to openAndRefillFund.
     */
    override suspend fun saveRefillDraft(fundId: Long, otpId: String) =
        restApi.openAndRefillFund(
            body = FundOtpRequestDto(
                fundId = fundId,
                otpId = otpId
            )
        )

    /**
     * Arguments are passed by position, so their order must match the
     * IxroLorOperationRequestDto constructor.
     */
    override suspend fun confirmRefill(fundId: String, accountFromId: String) =
        restApi.getIxroLorInfo(
            body = IxroLorOperationRequestDto(
                fundId,
                accountFromId
            )
        )

    /**
     * The operation id goes into the fundId field of the DTO, and the request goes to refillFund
     * rather than openAndRefillFund.
     */
    override suspend fun updateRefillDraft(operationId: Long, otp: String) =
        restApi.refillFund(
            body = FundOtpRequestDto(
                fundId = operationId,
                otpId = otp
            )
        )
}
