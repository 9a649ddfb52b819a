/*
 * Returns the messages found for a text query, possibly none.
 */
package ru.telvoro.brivilix3.domain.repository

import ru.telvoro.brivilix3.domain.model.FoundMessage

interface SearchRepository {
    suspend fun searchMessages(query: String): List<FoundMessage>
}
