/*
 * Maps FundRepaymentRepository calls onto RestApi requests, returning raw responses except where a
 * single field or a map is taken out.
 */
package ixveRen

import java.math.BigDecimal
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.ixveren.data.network.api.RestApi
import ru.telvoro.ixveren.data.network.dto.common.FundOtpRequestDto
import ru.telvoro.ixveren.data.network.dto.repayment.FundRepaymentOperationRequestDto
import ru.telvoro.ixveren.domain.repo.FundRepaymentRepository

class FundRepaymentRepositoryImpl(
    private val restApi: RestApi,
) : FundRepaymentRepository {

    /**
     * Later entries with a repeated fundId overwrite earlier ones in the map.
     */
    override suspend fun getRepaymentSchedule() =
        restApi.getFundAccounts().associate { it.fundId to it.accounts }

    override suspend fun saveRepayment() =
        restApi.getBankAccountsOld()

    /**
     * The destination account id is a Long while the source id is a String; all three values go to
     * FundRepaymentOperationRequestDto.new by position, in the order amount, source, destination.
     */
    override suspend fun submitRepayment(
        fundId: String,
        accountFromId: String,
        accountToId: Long,
        amount: BigDecimal
    ) = restApi.getFundRepaymentInfo(
        accountId = fundId,
        body = FundRepaymentOperationRequestDto.new(
            amount,
            accountFromId,
            accountToId
        )
    ).id

    override suspend fun fetchRepaymentStatus(fundId: Long, otp: String) =
        restApi.repayFund(
            body = FundOtpRequestDto(
                fundId = fundId,
                otpId = otp
            )
        )

    /**
     * Only the discounts of the commission response are returned.
     */
    override suspend fun getFundRepaymentInfo(fund: Fund) =
        restApi.getRepaymentCommission(id = fund.id).discounts
}
