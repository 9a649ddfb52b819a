/*
 * Retrofit contract for the account-opening backend, in which each suspend function makes one HTTP
 * request. Functions with no return type finish once the response arrives. Every path begins with
 * a slash, so Retrofit resolves it from the host root of the base URL.
 */
package ru.telvoro.lanroria.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.lanroria.data.network.dto.BranchDto
import ru.telvoro.lanroria.data.network.dto.CheckSignerDto
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.domain.entity.AnnualTurnoverEntity
import ru.telvoro.lanroria.domain.entity.CheckSignerEntity
import ru.telvoro.lanroria.domain.entity.CountryEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.domain.entity.LandingEntity
import ru.telvoro.lanroria.domain.entity.SignDetailsEntity
import ru.telvoro.lanroria.domain.entity.TariffEntity

interface RestApi {
    @POST("/sme-ronline-account-opening-v2/api/landing")
    suspend fun landing(@Body params: LandingEntity)

    /**
     * Sends a CheckSignerDto as the JSON body and decodes the reply into CheckSignerEntity rather
     * than into a DTO.
     */
    @POST("/sme-ronline-account-opening-v2/api/check/signer")
    suspend fun checkSigner(@Body params: CheckSignerDto): CheckSignerEntity

    @PUT("/sme-ronline-account-opening-v2/api/accounts/form")
    suspend fun sendFullForm(@Body params: FullFormEntity)

    @GET("/sme-ronline-account-opening-v2/api/accounts/sign-details")
    suspend fun getSignDetails(): SignDetailsEntity

    /**
     * Adds this fixed header to every sign request. The reply is decoded into
     * OtpConfirmationResult with a Unit payload.
     */
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true")
    @POST("/sme-ronline-account-opening-v2/api/accounts/sign")
    suspend fun signFullForm(): OtpConfirmationResult<Unit>

    @GET("/sme-ronline-account-opening-v2/api/accounts")
    suspend fun getAccounts(): AccountsInfoEntity

    /**
     * regNum goes into the query string, so regNum = "77" requests region-branches?regNum=77.
     */
    @GET("/sme-ronline-account-opening-v2/api/region-branches")
    suspend fun getBranches(@Query("regNum") regNum: String): List<BranchDto>

    @GET("/sme-ronline-account-opening-v2/api/countries")
    suspend fun getCountries(): List<CountryEntity>

    @GET("/sme-ronline-account-opening-v2/api/org-segments")
    suspend fun getAnnualTurnovers(): List<AnnualTurnoverEntity>

    /**
     * Retrofit URL-encodes groupCityId and puts it in place of the {groupCityId} segment.
     */
    @GET("/sme-ronline-account-opening-v2/api/tariffs/{groupCityId}")
    suspend fun getTariffs(@Path("groupCityId") groupCityId: String): List<TariffEntity>
}
