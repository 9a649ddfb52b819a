/*
 * Implements RestApi for demo mode. Most calls build a success Response from a JSON file and pass
 * it through the Retrofit mock delegate, so its configured delay and failure behavior still apply.
 * The three signing calls instead register an autotest path mock and then go to the wrapped real
 * RestApi. Two calls let autoTestMocker replace the file-based response under a settings key, and
 * four Completable calls return an empty success. Files are read and parsed on every call, before
 * the Single is returned, so a Gson parse error reaches the caller directly.
 */
package app.messages.api

import android.content.Context

import com.google.gson.Gson

import kotlin.collections.first
import kotlin.collections.listOf
import kotlin.collections.shuffled

import retrofit2.Response
import retrofit2.mock.BehaviorDelegate
import retrofit2.mock.Calls

import ru.telvoro.torririo.data.network.api.RestApi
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

import app.autotest.MockInterceptor
import app.autotest.SettingsCacheKey
import app.extensions.readToEnd

import vq.w0
import vq.x0_2
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * restApi serves only the signing calls and their function references; every other call answers
 * from local JSON.
 */
class MockRestApi(
    private val restApi: RestApi,
    private val gson: Gson,
    private val delegate: BehaviorDelegate<RestApi>,
    private val appContext: Context,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * Ignores dialogId and the message content when building the body. Every call yields the
     * message parsed from add_message.json, though both arguments still reach the delegate's
     * proxied method.
     */
    override fun addMessageToDialog(
        dialogId: Long,
        message: CreateMessageDto
    ): Single<MessageDto> {
        val json = appContext.readToEnd("add_message.json")
        val type = AddMessageTypeToken().type
        return delegate.returning(
            Calls.response(
                Response.success(
                    gson.fromJson<MessageDto>(
                        json,
                        type
                    )
                )
            )
        ).addMessageToDialog(dialogId, message)
    }

    // Signing always goes to the real API; an autotest mock is registered for the call first.
    override fun addMessageToDialogAndSign(message: CreateAndSignMessageDto): Single<MessageDto> {
        // The function reference names the real method so the autotest mock can match that path.
        // Registration repeats on every call, before the request goes out.
        val mockPath = restApi::addMessageToDialogAndSign
        autoTestMocker.registerPathMock(mockPath)
            .respondOk(403, "sign_message_ao.json")
        return restApi.addMessageToDialogAndSign(message)
    }

    /**
     * Parses the whole category list from category_list.json; an empty JSON array would give an
     * empty list, not null.
     */
    override fun availableCategories(): Single<List<CategoryDto>> {
        val json = appContext.readToEnd("category_list.json")
        val type = CategoryListTypeToken().type
        return delegate.returning(
            Calls.response(
                Response.success(
                    gson.fromJson<List<CategoryDto>>(
                        json,
                        type
                    )
                )
            )
        ).availableCategories()
    }

    override fun conversationsTree(): Single<List<ConversationDto>> {
        val json = appContext.readToEnd("conversation_tree.json")
        val type = ConversationListTypeToken().type
        // The Response is built eagerly here so it can be handed to getResponseOrDefault as the
        // fallback.
        val response = Response.success(gson.fromJson<List<ConversationDto>>(json, type))

        // A response held by autoTestMocker under TORRIRIO_DIALOG_INFOS can replace the
        // asset one. The asset is still parsed first, so a broken file throws even when
        // overridden.
        return delegate
            .returning(
                Calls.response(
                    autoTestMocker.getResponseOrDefault(
                        SettingsCacheKey.TORRIRIO_DIALOG_INFOS,
                        response
                    )
                )
            )
            .conversationsTree()
    }

    override fun createAndSignDialog(dialog: CreateDialogDto): Single<MessageDto> {
        // Same order as addMessageToDialogAndSign: register the path mock for
        // restApi::createAndSignDialog, then call the real API with the unchanged dialog.
        val mockPath = restApi::createAndSignDialog
        autoTestMocker.registerPathMock(mockPath)
            .respondOk(403, "sign_message_ao.json")
        return restApi.createAndSignDialog(dialog)
    }

    /**
     * Returns the ConversationDto from create_dialog.json whatever the dialog argument holds.
     */
    override fun createDialog(dialog: CreateDialogDto): Single<ConversationDto> {
        val json = appContext.readToEnd("create_dialog.json")
        val type = ConversationTypeToken().type
        val dto = gson.fromJson<ConversationDto>(json, type)
        return delegate.returning(Calls.response(Response.success(dto))).createDialog(dialog)
    }

    override fun dialogMessages(dialogId: Long): Single<List<MessageDto>> {
        // Dialog ids 1 to 5 each have their own message file. Any other id, including 0 or a
        // negative one, falls back to messages_other.json. For example, dialogId 3 reads
        // messages3.json, while 42 reads messages_other.json.
        return when (dialogId) {
            1L -> "messages1.json"
            2L -> "messages2.json"
            3L -> "messages3.json"
            4L -> "messages4.json"
            5L -> "messages5.json"
            else -> "messages_other.json"
        }.let { appContext.readToEnd(it) }.let {
            val type = MessageListTypeToken().type
            gson.fromJson<List<MessageDto>>(it, type)
        }.let { delegate.returning(Calls.response(Response.success(it))).dialogMessages(dialogId) }
    }

    override fun dialogs(): Single<List<DialogDto>> {
        val json = appContext.readToEnd("dialogs.json")
        val type = DialogListTypeToken().type
        return delegate
            .returning(
                Calls.response(
                    Response.success(
                        gson.fromJson<List<DialogDto>>(
                            json, type
                        )
                    )
                )
            )
            .dialogs()
    }

    override fun downloadAttachment(dmsId: String): Observable<x0_2> =
        delegate.returning(Calls.response(Response.success(w0.a("", null)))).downloadAttachment(dmsId)

    /**
     * A Completable needs no body, so a success with a null body is enough, and the delegate still
     * applies its network behavior. markMessageRead, rejectMessage and updateDialog below do the
     * same.
     */
    override fun hideDialog(dialogId: Long): Completable =
        delegate.returning(Calls.response(Response.success(null))).hideDialog(dialogId)

    override fun markMessageRead(dialogId: Long): Completable =
        delegate.returning(Calls.response(Response.success(null))).markMessageRead(dialogId)

    override fun rejectMessage(dialogId: Long, message: RejectMessageDto): Completable =
        delegate.returning(Calls.response(Response.success(null))).rejectMessage(dialogId, message)

    override fun signMessage(operation: ClientOperationDto): Single<MessageDto> {
        // Registers the signing mock for restApi::signMessage each time, then forwards the
        // operation to the real API unchanged.
        val mockPath = restApi::signMessage
        autoTestMocker.registerPathMock(mockPath)
            .respondOk(403, "sign_message_ao.json")
        return restApi.signMessage(operation)
    }

    override fun unreadMessagesCount(): Single<UnreadMessagesDto> {
        // shuffled().first() picks one of the three files at random on each call, so repeated
        // polls can see different responses.
        val json = listOf("unread_messages.json", "unread_messages2.json", "unread_messages3.json")
            .shuffled().first()
            .let { appContext.readToEnd(it) }
        val type = UnreadMessagesTypeToken().type
        // The random file is still read and parsed even when autoTestMocker supplies the
        // replacement.
        val response = Response.success(gson.fromJson<UnreadMessagesDto>(json, type))

        // A response held under TORRIRIO_MESSAGES_COUNT replaces the random asset when
        // autoTestMocker has one.
        return delegate
            .returning(
                Calls.response(
                    autoTestMocker.getResponseOrDefault(
                        SettingsCacheKey.TORRIRIO_MESSAGES_COUNT,
                        response
                    )
                )
            )
            .unreadMessagesCount()
    }

    override fun updateDialog(dialogId: Long, dialog: DialogFavoriteDto): Completable =
        delegate.returning(Calls.response(Response.success(null))).updateDialog(dialogId, dialog)

    /**
     * Returns the same add_message.json body as addMessageToDialog, ignoring messageId and the new
     * content.
     */
    override fun updateMessage(
        dialogId: Long,
        messageId: Long,
        message: CreateMessageDto
    ): Single<MessageDto> {
        val json = appContext.readToEnd("add_message.json")
        val type = UpdateMessageTypeToken().type
        return delegate.returning(
            Calls.response(
                Response.success(
                    gson.fromJson<MessageDto>(
                        json,
                        type
                    )
                )
            )
        ).updateMessage(dialogId, messageId, message)
    }
}
