/*
 * Retrofit interface with two suspend GET calls: one fetches the documents-to-sign message, the
 * other a dialog whose id fills the path.
 */
package ru.telvoro.torsanix.data.network.api

import retrofit2.http.GET
import retrofit2.http.Path

import ru.telvoro.torsanix.data.network.dto.DialogDto
import ru.telvoro.torsanix.data.network.dto.DocumentsToSignMessageDto

interface RestApi {

    /**
     * Relative path, so Retrofit resolves it against the configured base URL.
     */
    @GET("api/sign-everywhere/rest/v1/client-notification")
    suspend fun getDocumentsToSignMessage(): DocumentsToSignMessageDto?

    @GET("api/sign-everywhere/rest/v2/dialogs/{dialogId}")
    suspend fun getDialogWithMessages(
        @Path("dialogId") dialogId: Long
    ): DialogDto?
}
