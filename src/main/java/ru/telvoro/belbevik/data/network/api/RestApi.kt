/*
 * Declares suspending Retrofit POST calls for agreement text, passport verification,
 * invalid-passport notification, three active-operation starts and point-of-issue availability.
 * Each call sends its single argument as the request body. A non-2xx status makes Retrofit throw
 * instead of returning. Seven of the eight calls declare nullable results; notifyInvalidPassport
 * returns Unit.
 */
package ru.telvoro.belbevik.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.belbevik.data.network.dto.AgreementDto
import ru.telvoro.belbevik.data.network.dto.CheckClientExistDto
import ru.telvoro.belbevik.data.network.dto.NotifyInvalidPassportDto
import ru.telvoro.belbevik.data.network.dto.PointOfIssueAvailabilityDto
import ru.telvoro.belbevik.data.network.dto.PointOfIssueAvailabilityRequestDto
import ru.telvoro.belbevik.domain.entity.ActiveOperationBranchEntity
import ru.telvoro.belbevik.domain.entity.ActiveOperationPointOfIssueEntity
import ru.telvoro.belbevik.domain.entity.ActiveOperationUnknownDeliveryEntity
import ru.telvoro.belbevik.domain.entity.AgreementEntity
import ru.telvoro.belbevik.domain.entity.ClientEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

/**
 * Paths lack a leading slash, so Retrofit resolves them relative to the base URL.
 * getPointOfIssueAvailability repeats the telnevex endpoint, so keep both signatures in step.
 */
interface RestApi {
    /**
     * These three calls use short procuration-card paths with no api prefix. Because the return
     * types are nullable, Retrofit yields null for an empty body instead of throwing.
     * notifyInvalidPassport returns Unit, so it discards any body, and success shows only as the
     * absence of an exception.
     */
    @POST("procuration-card/agreement")
    suspend fun getAgreementText(@Body request: AgreementEntity): AgreementDto?

    @POST("procuration-card/user/verification/passport")
    suspend fun checkClientExist(@Body request: ClientEntity): CheckClientExistDto?

    @POST("procuration-card/notification")
    suspend fun notifyInvalidPassport(@Body dto: NotifyInvalidPassportDto)

    /**
     * All three active-operation calls post to this one URL with different body types, so only the
     * body tells branch, point-of-issue and unknown delivery apart. Each returns a nullable
     * OtpConfirmationResult<Unit> that is null when the response has no body.
     */
    @POST("api/active-procuration-card-2/procuration-card/active-operation")
    suspend fun initActiveOperationBranch(@Body entity: ActiveOperationBranchEntity): OtpConfirmationResult<Unit>?

    @POST("api/active-procuration-card-2/procuration-card/active-operation")
    suspend fun initActiveOperationPointOfIssue(@Body entity: ActiveOperationPointOfIssueEntity): OtpConfirmationResult<Unit>?

    @POST("api/active-procuration-card-2/procuration-card/active-operation")
    suspend fun initActiveOperationUnknown(@Body entity: ActiveOperationUnknownDeliveryEntity): OtpConfirmationResult<Unit>?

    @POST("procuration-card/ppd/customer/access/check")
    suspend fun getPointOfIssueAvailability(@Body request: PointOfIssueAvailabilityRequestDto): PointOfIssueAvailabilityDto?
}
