/*
 * Retrofit service for the passport endpoints, with one call that uploads an image part and one
 * that posts form data and returns an OTP confirmation result.
 */
package ru.telvoro.passportupdatingv2.data.network.api

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.passportupdatingv2.data.network.dto.PassportRequestDto

interface RestApi {

    /**
     * Sends exactly one multipart part; the response body is discarded because the function
     * returns Unit.
     */
    @Multipart
    @POST("api/rmcp-passport/rest/2/passport/upload")
    suspend fun uploadPassport(
        @Part passport: MultipartBody.Part,
    )

    /**
     * The header is attached to every call of this method, and the body is serialized by the
     * converter configured on the Retrofit instance.
     */
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true")
    @POST("api/rmcp-passport/rest/2/passport")
    suspend fun sendPassportData(
        @Body requestDto: PassportRequestDto
    ): OtpConfirmationResult<Unit>
}
