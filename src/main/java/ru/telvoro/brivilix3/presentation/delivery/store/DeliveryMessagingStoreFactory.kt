/*
 * Builds the delivery messaging store and holds what the store's executor extensions share. The
 * injected repositories, dispatchers and chatId are internal, so extension functions such as
 * collectConnectionEvents and startSseService can reach them. Msg values reach the reducer through
 * dispatch, and Action values come back to the executor through forward. Outgoing messages get a
 * local id not already in the state's usedIndexes, a WAITING status and a fresh idempotency id,
 * and launchWithTokenRefresh runs executor work whose failures go to a handler instead of
 * escaping.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import java.time.LocalDateTime
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.SseEventConnection
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.repository.ChatsRepository
import ru.telvoro.brivilix3.domain.repository.ChatsSseRepository
import ru.telvoro.brivilix3.domain.repository.LoginRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ChatUploadType
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.framework.UUIDv7
import ru.telvoro.brivilix3.framework.exception.NoSseConnectionException
import ru.telvoro.brivilix3.framework.util.InlinedLinksParser
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore.State

@ScreenScope
class DeliveryMessagingStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,
    internal val chatsRepository: ChatsRepository,
    internal val sseRepository: ChatsSseRepository,
    internal val loginRepository: LoginRepository,
    internal val dispatchers: DispatchersProvider,
    internal val chatId: String,
) {

    /**
     * The wrapper gets this factory itself, so it can reach the internal dependencies and helpers,
     * and autoInit is passed on unchanged.
     */
    fun create(autoInit: Boolean = true): DeliveryMessagingStore = DeliveryMessagingStoreWrapper(this, autoInit)

    /**
     * Each call draws a new local id and a new UUIDv7 idempotency id, so sending the same text
     * twice gives two distinct messages. Links are split into spannable parts here, and the
     * timestamp comes from the device's local clock.
     */
    internal fun buildOutgoingTextMessage(
        state: State,
        messageText: String,
    ) = ChatsContentItem.Message(
        id = state.generateRandomId(),
        type = ContentType.TEXT,
        owner = ContentOwner.USER,
        position = ContentPosition.LAST,
        status = ChatMessageStatus.WAITING,
        chatId = chatId,
        idempotencyId = UUIDv7.randomUUID(),
        messageText = messageText,
        spannableParts = InlinedLinksParser.splitToSpannable(messageText),
        dateTime = LocalDateTime.now(),
    )

    /**
     * Only IMAGE uploads become IMAGE content; every other upload type is sent as FILE. The text
     * is empty and the picked media is kept as media, which sendMessages uploads.
     */
    internal fun buildOutgoingAttachment(
        state: State,
        type: ChatUploadType,
        media: ChatMediaUrl,
    ) = ChatsContentItem.Message(
        id = state.generateRandomId(),
        type = if (type == ChatUploadType.IMAGE) ContentType.IMAGE else ContentType.FILE,
        owner = ContentOwner.USER,
        position = ContentPosition.LAST,
        status = ChatMessageStatus.WAITING,
        chatId = chatId,
        idempotencyId = UUIDv7.randomUUID(),
        messageText = "",
        media = media,
        dateTime = LocalDateTime.now(),
    )

    /**
     * Draws Random.nextLong until the value is absent from usedIndexes, so the id never matches
     * one already recorded in this state. With few used ids the first draw almost always succeeds.
     * The new id is not added to usedIndexes here.
     */
    private fun State.generateRandomId(): Long {
        var id = Random.nextLong()
        while (usedIndexes.contains(id)) {
            id = Random.nextLong()
        }
        return id
    }

    // By default a failure is reported to the screen as a missing SSE connection
    internal fun CoroutineExecutorScope<State, Msg, Action, FeatureNews>.launchWithTokenRefresh(
        onError: (Throwable) -> Unit = { throwable ->
            publish(FeatureNews.Common.HandleError(NoSseConnectionException(throwable)))
        },
        action: suspend () -> Unit,
    ) {
        // The coroutine is launched in the executor scope and this function returns without
        // waiting for action to finish.
        launch {
            try {
                action()
            } catch (e: Throwable) {
                // Every Throwable thrown by action goes to onError instead of propagating out of
                // the launched coroutine.
                onError(e)
            }
        }
    }

    /**
     * Messages the executor dispatches to the reducer; the connection collector dispatches
     * ConnectionEventReceived once per SSE event.
     */
    internal interface Msg {
        class ConnectionEventReceived(val event: SseEventConnection) : Msg
        data object ConnectionRetry : Msg
        data object RetryCounterReset : Msg
        data object ChatResumed : Msg
        data object ChatPaused : Msg
        class ServiceActivated(val active: Boolean) : Msg
        class MessageIdCreated(val id: Long) : Msg
    }

    /**
     * Actions sent back into the executor with forward: startSseService forwards ObserveMessages
     * after the service starts, and the connection collector forwards RestartConnection after a
     * failure.
     */
    internal interface Action {
        data object ObserveConnection : Action
        data object ObserveMessages : Action
        class SendMessages(val messages: List<ChatsContentItem.Message>) : Action
        data object RestartConnection : Action
    }

    private companion object {

        private const val MAX_RETRY_COUNT = 3
        private const val RETRY_STEP_MS = 500L
        private const val RESTART_AFTER_NETWORK_RECONNECT_MS = 500L
    }
}
