/*
 * Fetches chat history pages and single messages from a remote history API and maps each response
 * to domain models. Every paging method only picks a start id and a direction, then delegates to
 * one private helper that always sends the user's public id and a fixed page size of 25.
 */
package ru.telvoro.brivilix3.data.repository

import javax.inject.Inject
import ru.telvoro.brivilix3.data.mapper.HistoryApiMapper
import ru.telvoro.brivilix3.data.network.HistoryApi
import ru.telvoro.brivilix3.domain.model.HistoryPage
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.repository.HistoryRepository
import ru.telvoro.brivilix3.domain.tools.InternalPreferences
import ru.telvoro.brivilix3.domain.type.PaginationDirection

class ChatHistoryRepository @Inject constructor(
    private val api: dagger.Lazy<HistoryApi>,
    private val preferences: InternalPreferences,
    private val apiMapper: HistoryApiMapper
) : HistoryRepository {

    private companion object {
        private const val PAGE_SIZE = 25
    }

    /**
     * The injected Dagger Lazy is resolved on first use, so the API instance is not obtained until
     * history is first requested.
     */
    private val historyApi: HistoryApi by lazy { api.get() }

    override suspend fun getNewerHistory(
        startMessageId: Long
    ): HistoryPage = getHistoryPage(
        startMessageId,
        PaginationDirection.ASC
    )

    override suspend fun getOlderHistory(
        startMessageId: Long
    ): HistoryPage = getHistoryPage(
        startMessageId,
        PaginationDirection.DESC
    )

    /**
     * Starts one past the last loaded id, e.g. 100 becomes 101, read ascending.
     */
    override suspend fun getPendingHistory(
        lastLoadedMessageId: Long
    ): HistoryPage = getHistoryPage(
        lastLoadedMessageId + 1,
        PaginationDirection.ASC
    )

    override suspend fun getSearchResultHistory(
        startMessageId: Long
    ): HistoryPage = getHistoryPage(
        startMessageId,
        PaginationDirection.BOTH
    )

    override suspend fun getSingleMessage(
        messageId: Long
    ): MessageItem = apiMapper.mapSingleItem(
        historyApi.getHistoryMessage(
            preferences.publicUserId,
            messageId
        )
    )

    /**
     * A start id of zero or below is sent as null instead of an id, and the direction goes as its
     * enum constant name, such as ASC.
     */
    private suspend fun getHistoryPage(
        startMessageId: Long,
        direction: PaginationDirection
    ) = apiMapper.mapToDomain(
        historyApi.getHistory(
            preferences.publicUserId,
            PAGE_SIZE,
            if (startMessageId <= 0) null else startMessageId,
            direction.name
        )
    )
}
