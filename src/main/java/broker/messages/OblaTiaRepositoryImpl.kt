/*
 * Serves broker screen messages and notes cache-first. On a cache miss it falls back to RestApi
 * and stores each network result in OblaTiaCache.
 */
package broker.messages

import brokermapper.OblaTiaNotesMapper
import ru.telvoro.oblatia.data.cache.OblaTiaCache
import ru.telvoro.oblatia.data.network.api.RestApi
import ru.telvoro.oblatia.data.repo.OblaTiaRepository
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.broker.BriviNexIds
import ru.telvoro.businessmodel.broker.BriviNexMessage
import ru.telvoro.businessmodel.broker.BriviNexParagraph

class OblaTiaRepositoryImpl(
    private val api: RestApi,
    notesMapper: OblaTiaNotesMapper,
    private val messagesCache: OblaTiaCache,
) : OblaTiaRepository {

    override suspend fun fetchScreen(screen: BrokerMessageScreen) =
        messagesCache.getMessages(screen) ?: fetchMessages(screen)

    override suspend fun fetchNote(
        noteIds: BriviNexIds,
        messageKey: String,
    ): BriviNexMessage? {
        // A cache hit needs both the notes map for noteIds.key and an entry for messageKey. A
        // cached map that lacks the key still triggers a full fetch.
        messagesCache.getNotes(noteIds.key)?.get(messageKey)?.let { return it }
        // Fetches the whole notes map and turns a null title, header or body into an empty string
        // and null paragraph lists into empty ones. It caches the full map, then returns the
        // requested entry or null.
        return api.getNotes(noteIds.key)
            .mapValues { (_, dto) ->
                BriviNexMessage(
                    dto.title ?: "",
                    dto.paragraphs?.map { BriviNexParagraph(it.header ?: "", it.body ?: "") } ?: emptyList(),
                )
            }
            .also { messagesCache.putNotes(noteIds.key, it) }[messageKey]
    }

    /**
     * Always calls the network and overwrites the cached messages for this screen.
     */
    suspend fun fetchMessages(screen: BrokerMessageScreen) =
        api.getMessages(screen.key).also { messagesCache.putMessages(screen, it) }
}
