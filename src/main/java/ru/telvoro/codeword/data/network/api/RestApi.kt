/*
 * Retrofit suspend endpoints for the customer's secret word: reading its validation rules, the
 * hint list and an encryption public key, and posting a new secret word with an optional hint.
 */
package ru.telvoro.codeword.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.codeword.data.network.dto.CodeWordPublicKeyDto
import ru.telvoro.codeword.data.network.dto.CodeWordUpdateRequestDto
import ru.telvoro.codeword.domain.entity.CodeWordHintEntity
import ru.telvoro.codeword.domain.entity.ValidationDataEntity

/**
 * The update call sends the header X-Internal-Otp-Configs-Close-On-Success set to true and returns
 * its outcome wrapped in OtpConfirmationResult with no payload.
 */
interface RestApi {

    /**
     * The read endpoints declare nullable return types, so callers must handle a null instead of a
     * value.
     */
    @GET("/api/customer-settings/customer/contact/secret-word/validation/rules")
    suspend fun getValidationDataEntity(): ValidationDataEntity?

    @GET("/api/customer-settings/customer/contact/secret-word/hint")
    suspend fun getCodeWordHints(): List<CodeWordHintEntity>?

    @GET("/api/customer-settings/customer/contact/secret-word/encryption/public-key")
    suspend fun getEncryptionPublicKey(): CodeWordPublicKeyDto?

    @POST("/api/customer-settings/customer/contact/secret-word")
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true")
    suspend fun updateCodeWord(
        @Body requestDto: CodeWordUpdateRequestDto,
    ): OtpConfirmationResult<Unit>
}
