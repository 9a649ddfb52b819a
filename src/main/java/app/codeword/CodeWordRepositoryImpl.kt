/*
 * Implements CodeWordRepository by passing each call straight to RestApi. Only updateCodeWord adds
 * behaviour: it turns a ServerException from the API into the mapper's exception and rethrows it.
 * The other overrides return the API result directly, and fetchCodeWordStatus unwraps the
 * response's value field.
 */
package app.codeword

import codeword.error.mapping.ServerExceptionMapper
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.codeword.data.network.api.RestApi
import ru.telvoro.codeword.data.network.dto.CodeWordUpdateRequestDto
import ru.telvoro.codeword.domain.repo.CodeWordRepository
import ru.telvoro.core.exception.ServerException

internal class CodeWordRepositoryImpl(
    private val api: RestApi,
    private val serverExceptionMapper: ServerExceptionMapper,
) : CodeWordRepository {
    override suspend fun getCodeWord() = api.getValidationDataEntity()
    override suspend fun fetchCodeWordStatus() = api.getEncryptionPublicKey().value

    override suspend fun updateCodeWord(dto: CodeWordUpdateRequestDto): OtpConfirmationResult = try {
        api.updateCodeWord(dto)
    } catch (e: ServerException) {
        throw serverExceptionMapper.toRmException(e)
    }

    override suspend fun deleteCodeWord() = api.getCodeWordHints()
}
