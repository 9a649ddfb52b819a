/*
 * Retrofit service for dialogs, messages, categories and attachments, plus three v2 operations
 * that answer with an OtpConfirmationResult. Paths are relative, so they resolve against the base
 * URL of the Retrofit instance. Every call returns an RxJava type and runs only on subscription.
 */
package ru.telvoro.torririo.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Streaming
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.torririo.data.network.dto.CategoryDto
import ru.telvoro.torririo.data.network.dto.ClientOperationDto
import ru.telvoro.torririo.data.network.dto.ConversationDto
import ru.telvoro.torririo.data.network.dto.CreateAndSignMessageDto
import ru.telvoro.torririo.data.network.dto.CreateDialogDto
import ru.telvoro.torririo.data.network.dto.CreateMessageDto
import ru.telvoro.torririo.data.network.dto.DialogDto
import ru.telvoro.torririo.data.network.dto.DialogFavoriteDto
import ru.telvoro.torririo.data.network.dto.MessageDto
import ru.telvoro.torririo.data.network.dto.RejectMessageDto
import ru.telvoro.torririo.data.network.dto.UnreadMessagesDto
import vq.x0_2
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Observable

interface RestApi {

    @GET("v1/dialogs")
    fun dialogs(): Single<List<DialogDto>?>

    /**
     * Hiding uses HTTP DELETE on the dialog resource and returns no body.
     */
    @DELETE("v1/dialogs/{dialogId}")
    fun hideDialog(@Path("dialogId") dialogId: Long): Completable

    /**
     * Creation posts to v1/dialogInfos, not v1/dialogs, and answers with a ConversationDto.
     */
    @POST("v1/dialogInfos")
    fun createDialog(@Body dialog: CreateDialogDto): Single<ConversationDto?>

    @GET("v1/dialogs/{dialogId}/messages")
    fun dialogMessages(@Path("dialogId") dialogId: Long): Single<List<MessageDto>?>

    @POST("v1/dialogs/{dialogId}/messages")
    fun addMessageToDialog(@Path("dialogId") dialogId: Long, @Body message: CreateMessageDto): Single<MessageDto?>

    /**
     * Marking a message read is a PUT with no body, keyed only by messageId.
     */
    @PUT("v1/messages/{messageId}")
    fun markMessageRead(@Path("messageId") messageId: Long): Completable

    /**
     * Unlike markMessageRead, this path carries both dialogId and messageId, in that order, after
     * v1/messages.
     */
    @PUT("v1/messages/{dialogId}/{messageId}")
    fun updateMessage(
        @Path("dialogId") dialogId: Long,
        @Path("messageId") messageId: Long,
        @Body message: CreateMessageDto
    ): Single<MessageDto?>

    @GET("v1/categories")
    fun availableCategories(): Single<List<CategoryDto>?>

    @GET("v1/dialogInfos")
    fun conversationsTree(): Single<List<ConversationDto>?>

    @GET("v1/messages/count")
    fun unreadMessagesCount(): Single<UnreadMessagesDto>

    @PUT("v1/dialogInfos/{messageId}/reject")
    fun rejectMessage(@Path("messageId") messageId: Long, @Body message: RejectMessageDto): Completable

    @PUT("v1/dialogs/{dialogId}")
    fun updateDialog(@Path("dialogId") dialogId: Long, @Body dialog: DialogFavoriteDto): Completable

    @Streaming @Headers("Accept: application/octet-stream")
    @GET("v1/attachments/dms/{dmsId}")
    fun downloadAttachment(@Path("dmsId") dmsId: String): Observable<Response<x0_2>>

    // подписать сообщение через otp
    @POST("v2/operation")
    fun signMessage(@Body operation: ClientOperationDto): Single<OtpConfirmationResult<Unit>?>

    // создать диалог через otp
    @POST("v2/operation/byDialog")
    fun createAndSignDialog(@Body dialog: CreateDialogDto): Single<OtpConfirmationResult<Unit>?>

    // добавить сообщение в диалог через otp
    @POST("v2/operation/byMessage")
    fun addMessageToDialogAndSign(@Body message: CreateAndSignMessageDto): Single<OtpConfirmationResult<Unit>?>
}
