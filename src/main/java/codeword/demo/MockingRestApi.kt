/*
 * Wraps a RestApi so that each read call first registers a 200 response, backed by a named JSON
 * asset, with the interceptor for that endpoint, and only then forwards to the delegate. The code
 * word update never reaches the delegate or the interceptor.
 */
package codeword.demo

import app.autotest.MockInterceptor
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.codeword.data.network.api.RestApi
import ru.telvoro.codeword.data.network.dto.CodeWordUpdateRequestDto

/**
 * Registers mock responses for the read endpoints before delegating to the real [RestApi].
 * [updateCodeWord] always succeeds without calling the delegate.
 */
class MockingRestApi(
    private val delegate: RestApi,
    private val mocker: MockInterceptor,
) : RestApi {
    override suspend fun getCodeWordHints() = run {
        // Registration runs again on every call, before the delegate request, rather than once at
        // construction.
        mocker.registerPathMock(delegate::getCodeWordHints).respondOk(
            statusCode = 200,
            jsonAssetName = "codeword_get_word_hints.json",)
        delegate.getCodeWordHints()
    }

    override suspend fun getEncryptionPublicKey() = run {
        mocker.registerPathMock(delegate::getEncryptionPublicKey).respondOk(
            statusCode = 200,
            jsonAssetName = "codeword_get_encryption_public_key.json",)
        delegate.getEncryptionPublicKey()
    }

    override suspend fun getValidationDataEntity() = run {
        mocker.registerPathMock(delegate::getValidationDataEntity).respondOk(
            statusCode = 200,
            jsonAssetName = "codeword_get_validation_data_entity.json",)
        delegate.getValidationDataEntity()
    }

    /**
     * The dto is ignored and a Success with both arguments null is returned without any network
     * request.
     */
    override suspend fun updateCodeWord(dto: CodeWordUpdateRequestDto) =
        OtpConfirmationResult.Success(null, null)
}
