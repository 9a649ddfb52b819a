/*
 * Declares suspend calls to read, query status of, update and delete the code word, all returning
 * Any.
 */
package ru.telvoro.codeword.domain.repo

import ru.telvoro.codeword.data.network.dto.CodeWordUpdateRequestDto

interface CodeWordRepository {

    suspend fun getCodeWord(): Any

    suspend fun fetchCodeWordStatus(): Any

    suspend fun updateCodeWord(request: CodeWordUpdateRequestDto): Any

    suspend fun deleteCodeWord(): Any
}
