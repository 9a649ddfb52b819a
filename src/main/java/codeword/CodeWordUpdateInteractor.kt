/*
 * Submits a new code word. The value is encrypted with the given key, and the hint is wrapped in
 * its own DTO only when it is non-null. Both go to the repository in one request, and its Result
 * is returned unchanged.
 */
package codeword

import ru.telvoro.codeword.data.network.dto.CodeWordUpdateRequestDto
import ru.telvoro.codeword.domain.interactor.CodeWordInteractor
import ru.telvoro.codeword.domain.repo.CodeWordRepository
import ru.telvoro.codeword.infrastructure.Encryptor

internal class CodeWordUpdateInteractor(
    private val repository: CodeWordRepository,
    private val encryptor: Encryptor,
) : CodeWordInteractor {

    override suspend fun submitCodeWord(value: String?, key: String?, hint: String?): Result<Unit> {
        val encrypted = encryptor.encrypt(value = value, key = key)
        val hintRequest = hint?.let { CodeWordUpdateRequestDto.CodeWordHintRequestDto(it) }
        val requestBody = CodeWordUpdateRequestDto(
            codeWordEncrypted = encrypted,
            codewordHint = hintRequest,
        )
        return repository.updateCodeWord(requestBody)
    }

}
