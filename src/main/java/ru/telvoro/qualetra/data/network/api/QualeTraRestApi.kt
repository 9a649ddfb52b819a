/*
 * Describes the feature's data source as suspending calls, each taking a request DTO or an id and
 * returning a domain entity. Availability, options, V3 details, text and benefits match the Ldp
 * Retrofit calls by their types. Card data and transfer match the C2C calls, and statements match
 * the Ro call.
 */
package ru.telvoro.qualetra.data.network.api

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.qualetra.data.network.dto.AvailabilityDto
import ru.telvoro.qualetra.data.network.dto.OptionsDetailsDtoV3
import ru.telvoro.qualetra.data.network.dto.OptionsDto
import ru.telvoro.qualetra.data.network.dto.TextDto
import ru.telvoro.qualetra.data.network.dto.otp.TransferInstallmentDto
import ru.telvoro.qualetra.domain.entity.BenefitsEntity
import ru.telvoro.qualetra.domain.entity.DescriptionEntity
import ru.telvoro.qualetra.domain.entity.OptionsDetailsEntityV3
import ru.telvoro.qualetra.domain.entity.OptionsEntity
import ru.telvoro.qualetra.domain.entity.ProfileEntity
import ru.telvoro.qualetra.domain.entity.RetrieveInitialDataEntity
import ru.telvoro.qualetra.domain.entity.StatementEntity

interface QualeTraRestApi {

    suspend fun checkAvailability(
        body: AvailabilityDto
    ): ProfileEntity

    suspend fun getInstallmentOptions2(
        options: OptionsDto
    ): OptionsEntity

    suspend fun getOptionsDetailsV3(
        paramsDto: OptionsDetailsDtoV3
    ): OptionsDetailsEntityV3

    suspend fun getInstallmentText(
        loanCondScheme: TextDto,
    ): DescriptionEntity

    /**
     * Returns an OTP confirmation result rather than a plain entity, so callers must inspect that
     * result.
     */
    suspend fun transferInstallment(
        transfer: TransferInstallmentDto
    ): OtpConfirmationResult<Unit>

    suspend fun getBenefits(): BenefitsEntity

    suspend fun getCardInfo(): RetrieveInitialDataEntity

    /**
     * The numeric account id here matches the path parameter of the Ro statement call.
     */
    suspend fun getStatementById(
        accountId: Long,
    ): StatementEntity
}
