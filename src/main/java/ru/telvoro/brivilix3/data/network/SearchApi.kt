/*
 * Retrofit service that sends a text query and decodes the matching message hits as a list.
 */
package ru.telvoro.brivilix3.data.network

import retrofit2.http.GET
import retrofit2.http.Query
import ru.telvoro.brivilix3.data.network.model.SearchMessageHit

interface SearchApi {

    @GET("/mobile/search/search-messages/")
    suspend fun search(@Query("query") query: String): List<SearchMessageHit>
}
