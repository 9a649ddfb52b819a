/*
 * Declares the Retrofit calls for the passport service: a multipart upload of one passport file
 * and a JSON submission of the passport data.
 */
package ru.telvoro.eltavo.data.network.api

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.eltavo.data.network.dto.PassportRequestDto

interface RestApi {

    @Multipart
    @POST("api/rmcp-passport/rest/2/passport/upload")
    suspend fun uploadPassport(@Part passport: MultipartBody.Part)

    /**
     * Returns no data beyond an OtpConfirmationResult wrapping Unit.
     */
    @POST("api/rmcp-passport/rest/2/passport")
    suspend fun sendPassportData(
        @Body requestDto: PassportRequestDto
    ): OtpConfirmationResult<Unit>
}
