/*
 * Wraps SearchApi. A search first gives the mocker a GET with status 200 and an inline empty JSON
 * array, then returns restApi's hit list for the query.
 */
package ru.telvoro.brivilix3.data.network.mock

import ru.telvoro.brivilix3.data.network.SearchApi
import ru.telvoro.brivilix3.data.network.model.SearchMessageHit
import ru.telvoro.brivilix3.external.ChatApiMocker
import ru.telvoro.brivilix3.external.ChatHttpMethod

/**
 * Поиск сообщений — заглушка GET search с пустым списком.
 */
class SearchApiMock(
    private val autoTestMocker: ChatApiMocker,
    private val restApi: SearchApi,
) : SearchApi {

    override suspend fun search(query: String): List<SearchMessageHit> {
        // The query string is not passed to the mocker, so every query is described by the same
        // empty list.
        autoTestMocker.defaultMockWithJson(
            ChatHttpMethod.GET,
            "/mobile/search/search-messages/",
            200,
            "[]"
        )
        return restApi.search(query)
    }
}
