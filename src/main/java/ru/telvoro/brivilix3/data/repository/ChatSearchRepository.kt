/*
 * Sends a text query to a search API and turns each hit into a FoundMessage with its id, plain
 * text and formatted text. The API is resolved lazily on first search, and results come back
 * ordered by id from highest to lowest.
 */
package ru.telvoro.brivilix3.data.repository

import dagger.Lazy
import javax.inject.Inject
import ru.telvoro.brivilix3.data.network.SearchApi
import ru.telvoro.brivilix3.data.network.model.SearchMessageHit
import ru.telvoro.brivilix3.domain.model.FoundMessage
import ru.telvoro.brivilix3.domain.repository.SearchRepository

class ChatSearchRepository @Inject constructor(
    private val api: Lazy<SearchApi>
) : SearchRepository {

    private val searchApi: SearchApi by lazy { api.get() }

    private fun mapResults(results: List<SearchMessageHit>): List<FoundMessage> {
        // Sorting happens after mapping, so ids 3, 9 and 5 come back as 9, 5 and 3. An empty hit
        // list gives an empty result.
        return results
            .map { hit ->
                FoundMessage(
                    id = hit.id,
                    message = hit.messageText,
                    formatted = hit.formattedMessageText
                )
            }
            .sortedByDescending { it.id }
    }

    override suspend fun searchMessages(query: String): List<FoundMessage> {
        val result = searchApi.search(query)
        return mapResults(result)
    }
}
