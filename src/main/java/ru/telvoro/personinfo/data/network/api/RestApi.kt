/*
 * Describes the person info HTTP endpoints as Retrofit suspend functions. Nine PUT or POST calls
 * change address, job, region, phone and email data, including two email calls tied to the digital
 * profile, and three GETs read the digital profile, user details and the region dictionary. Eight
 * of the nine write calls return a nullable OtpConfirmationResult, and changeClientRegion returns
 * a ClientRegionEntity instead. Every return type is nullable, so Retrofit can hand back null for
 * an empty body instead of failing.
 */
package ru.telvoro.personinfo.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.personinfo.UserDetailsEntity
import ru.telvoro.personinfo.domain.entity.ChangeAddressRequestEntity
import ru.telvoro.personinfo.domain.entity.ClientRegionChangeEntity
import ru.telvoro.personinfo.domain.entity.ClientRegionEntity
import ru.telvoro.personinfo.domain.entity.DigitalProfileEntity
import ru.telvoro.personinfo.domain.entity.JobInfoEntity
import ru.telvoro.personinfo.domain.entity.PersonContactEmailEntity
import ru.telvoro.personinfo.domain.entity.PersonContactPhoneEntity
import ru.telvoro.personinfo.domain.entity.RegionEntity
import ru.telvoro.personinfo.domain.entity.VerificationEmailRequestEntity

/**
 * None of the paths has a leading slash, so Retrofit resolves each one against the base URL's
 * path. The prefixes also differ: some start with api, some with rest, and some with
 * customer-settings. A non-2xx response makes the suspend call throw HttpException rather than
 * return null.
 */
interface RestApi {
    /**
     * The close-on-success header appears on seven endpoints. Silent-Confirmation is added on
     * three of them: verifyExpiredEmail and both digital profile email calls. changeClientRegion
     * and changeContactPhone send neither header. verifyEmail and verifyExpiredEmail share one
     * path and differ only by POST versus PUT.
     */
    @PUT("api/customer-settings/customer/address")
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true")
    suspend fun changeAddressInfo(@Body request: ChangeAddressRequestEntity): OtpConfirmationResult<Unit>?

    @POST("rest/client/region")
    suspend fun changeClientRegion(@Body request: ClientRegionChangeEntity): ClientRegionEntity?

    @PUT("api/customer-settings/customer/job")
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true")
    suspend fun changeJobInfo(@Body request: JobInfoEntity): OtpConfirmationResult<Unit>?

    @POST("customer-settings/customer/contact/phone")
    suspend fun changeContactPhone(@Body request: PersonContactPhoneEntity): OtpConfirmationResult<PersonContactPhoneEntity>?

    @PUT("customer-settings/customer/contact/email/verification")
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true", "X-Internal-Otp-Configs-Silent-Confirmation:true")
    suspend fun verifyExpiredEmail(@Body request: PersonContactEmailEntity): OtpConfirmationResult<Unit>?

    @POST("customer-settings/customer/contact/email/verification")
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true")
    suspend fun verifyEmail(@Body request: PersonContactEmailEntity): OtpConfirmationResult<Unit>?

    @POST("customer-settings/customer/contact/email")
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true")
    suspend fun changeContactEmail(@Body request: PersonContactEmailEntity): OtpConfirmationResult<PersonContactEmailEntity>?

    @POST("api/dp-customer-updater/rest/1/email")
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true", "X-Internal-Otp-Configs-Silent-Confirmation:true")
    suspend fun updateEmailFromDigitalProfile(): OtpConfirmationResult<Unit>?

    @POST("api/dp-customer-updater/rest/1/email/verification")
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true", "X-Internal-Otp-Configs-Silent-Confirmation:true")
    suspend fun verifyEmailFromDigitalProfile(@Body verificationEmailRequestEntity: VerificationEmailRequestEntity): OtpConfirmationResult<Unit>?

    @GET("rest/1/dpm/digitalProfile")
    suspend fun getDigitalProfile(): DigitalProfileEntity?

    @GET("api/rmcp-user/details")
    suspend fun getUserDetails(): UserDetailsEntity?

    @GET("rest/dictionary/region")
    suspend fun getDictionaryRegions(): List<RegionEntity>?
}
