/*
 * Builds the delivery history store for one chat and holds the list helpers it needs to turn
 * history pages and messaging commands into the displayed message list. create passes this factory
 * to DeliveryHistoryStoreImpl together with the autoInit flag. Action values name work for the
 * executor, and Msg values carry results into the reducer. After any structural change, the list
 * helpers re-add buttons, date headers and positions. The selection helpers flip a message's
 * selected flag, and a plain click only flips it while at least one item is already selected.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.ChatsMessagingCommand
import ru.telvoro.brivilix3.domain.model.ChatButtonsBundle
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.ChatsHistoryPage
import ru.telvoro.brivilix3.domain.repository.ChatsRepository
import ru.telvoro.brivilix3.domain.repository.FileRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.tools.StringsProvider
import ru.telvoro.brivilix3.framework.extension.delete
import ru.telvoro.brivilix3.framework.extension.selectedCount
import ru.telvoro.brivilix3.framework.extension.insertOrUpdate
import ru.telvoro.brivilix3.framework.extension.setItemSelected
import ru.telvoro.brivilix3.framework.extension.setStatus
import ru.telvoro.brivilix3.framework.extension.update
import ru.telvoro.brivilix3.framework.extension.withButtons
import ru.telvoro.brivilix3.framework.extension.withHeaders
import ru.telvoro.brivilix3.framework.extension.withPositions
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore.Intent
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore.State

/**
 * chatId is a constructor value, so every store created by this factory works on the same chat.
 */
@ScreenScope
class DeliveryHistoryStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,
    private val resources: StringsProvider,
    internal val chatsRepository: ChatsRepository,
    internal val fileRepository: FileRepository,
    internal val dispatchers: DispatchersProvider,
    internal val chatId: String,
) {
    private companion object {
        const val STICKY_HEADER_DELAY = 500L
        const val STICKY_HEADER_THRESHOLD = 5
    }

    /**
     * The store itself is DeliveryHistoryStoreImpl; with autoInit false nothing loads until
     * Intent.LoadLatestOrResume arrives.
     */
    fun create(autoInit: Boolean = true): DeliveryHistoryStore =
        DeliveryHistoryStoreImpl(this, autoInit)

    /**
     * These are the internal commands the store can run. MarkMessagesRead carries a first and last
     * index instead of message objects.
     */
    sealed interface Action {
        data object LoadLatestOrResume : Action
        data object LoadLatestHistory : Action
        data object LoadPendingHistory : Action
        data object LoadOlderHistory : Action
        data object EnableSelection : Action
        data object DisableSelection : Action
        data object DisableAnimations : Action
        class MarkMessagesRead(val firstIndex: Int, val lastIndex: Int) : Action
        class DownloadAttachment(val item: ChatsContentItem.Message) : Action
        class OpenAttachment(val item: ChatsContentItem.Message) : Action
    }

    /**
     * Every state change goes through one of these messages in DeliveryHistoryStoreImpl.reduce.
     */
    sealed interface Msg {
        data object LoadLatestStarted : Msg
        class LoadLatestCompleted(val page: ChatsHistoryPage) : Msg
        data object LoadOlderStarted : Msg
        class LoadOlderCompleted(val page: ChatsHistoryPage) : Msg
        data object LoadPendingStarted : Msg
        class LoadPendingCompleted(val page: ChatsHistoryPage) : Msg
        data object LoadHistoryFailed : Msg
        class ScrolledToEnd(val scrolled: Boolean) : Msg
        class HistoryUpdateAvailable(val command: ChatsMessagingCommand) : Msg
        class AttachmentLoadingStarted(val item: ChatsContentItem.Message) : Msg
        class AttachmentLoadingCompleted(val item: ChatsContentItem.Message) : Msg
        class AttachmentLoadingFailed(val item: ChatsContentItem.Message) : Msg
        class AttachmentLoadingCanceled(val item: ChatsContentItem.Message) : Msg
        data object SelectionEnabled : Msg
        data object SelectionDisabled : Msg
        class ItemClicked(val item: ChatsContentItem.Message) : Msg
        class ItemLongClicked(val item: ChatsContentItem.Message) : Msg
        data object EnableStickyHeader : Msg

        class UploadProgressVisible(val isMultipleFiles: Boolean) : Msg

        data object UploadProgressHidden : Msg
        data object AnimationsDisabled : Msg

        data object RequestScroll : Msg

        data object ChatPaused : Msg
        data object ChatResumed : Msg
    }


    /** @return сообщения с кнопками, заголовками по дате и позициями */
    internal fun List<ChatsContentItem>.reformat(): List<ChatsContentItem> {
        // withPositions runs last, so positions are computed over the list after buttons and date
        // headers have been added.
        return withButtons().withHeaders(resources).withPositions()
    }

    /** @return сообщения из [State] после применения [command] */
    internal fun applyCommand(
        state: State,
        command: ChatsMessagingCommand,
    ): List<ChatsContentItem> {
        // The when is an expression, so every command type must produce a list. UpdateStatus is
        // the only branch that skips reformat, so that list keeps the buttons, headers and
        // positions it already had.
        return when (command) {
            is ChatsMessagingCommand.Insert -> {
                state.messages.insertOrUpdate(command.message).reformat()
            }
            is ChatsMessagingCommand.UpdateStatus -> {
                state.messages.setStatus(command.idempotencyId, command.status)
            }
            is ChatsMessagingCommand.Delete -> {
                // The deleted message may have been the only one under a date header, which is why
                // headers and positions are rebuilt here.
                state.messages.delete(command.idempotencyId).reformat()
            }
            is ChatsMessagingCommand.Update -> {
                state.messages.update(command.message).reformat()
            }
        }
    }

    internal fun applyClick(
        messages: List<ChatsContentItem>,
        item: ChatsContentItem.Message
    ): List<ChatsContentItem> {
        // A plain click only changes selection while selection is active. With 2 items selected,
        // clicking an unselected message selects it and gives 3. With 0 selected, the same list is
        // returned unchanged.
        if (messages.selectedCount > 0) return applyLongClick(messages, item)
        return messages
    }

    internal fun applyLongClick(
        messages: List<ChatsContentItem>,
        item: ChatsContentItem.Message
    ): List<ChatsContentItem> {
        // The new flag is the inverse of item.selected on the passed object, not on the list's
        // copy. If a stale item with selected true is passed, its message ends up deselected
        // whatever the list currently holds.
        return messages.setItemSelected(item.idempotencyId, !item.selected)
    }

    private fun ChatButtonsBundle?.available(): Boolean {
        // Returns false for a null bundle, for null content and for empty content. Only non-empty
        // content gives true.
        return this?.content?.isNotEmpty() == true
    }

    internal fun State.shouldScrollToEnd(
        command: ChatsMessagingCommand? = null
    ): Boolean {
        // The State receiver is not read. Only an Insert command returns true, and the null
        // default returns false, so calling it with no argument never requests a scroll.
        return command is ChatsMessagingCommand.Insert
    }
}
