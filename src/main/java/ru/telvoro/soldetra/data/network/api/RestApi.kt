/*
 * Retrofit call that posts a suggestion request to a dictionary path and returns the raw JSON, or
 * null. Parsing is left to the caller, and the path is sent unescaped.
 */
package ru.telvoro.soldetra.data.network.api

import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.soldetra.domain.entity.SuggestionRequestEntity

internal interface RestApi {
    @POST("{dictionaryPath}")
    suspend fun suggest(
        @Path("dictionaryPath", encoded = true)
        dictionaryPath: String,
        @Body
        request: SuggestionRequestEntity
    ): JsonElement?
}
