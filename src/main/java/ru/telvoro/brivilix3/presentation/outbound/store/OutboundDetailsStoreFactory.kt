/*
 * Builds the MVIKotlin store behind the details screen of one outbound mailing, identified by the
 * injected outboundId. The bootstrapper queues two independent loads: chat details fill the header
 * fields, and the first history page fills the message list. A successful message load then
 * forwards two follow-up actions, marking unread items as read and sending card-click analytics,
 * which read the list that the reducer has just stored. Intents toggle item selection, copy the
 * selected items, refresh action blocks and publish analytics news. The executor and the
 * bootstrapper both run on dispatchers.main, and every handler works on the same State through
 * state().
 */
package ru.telvoro.brivilix3.presentation.outbound.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.ChatsListItem
import ru.telvoro.brivilix3.domain.model.EventParams
import ru.telvoro.brivilix3.domain.repository.ChatsRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.tools.StringsProvider
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.framework.exception.OutboundLoadingException
import ru.telvoro.brivilix3.framework.extension.selectedCount
import ru.telvoro.brivilix3.framework.extension.isPinned
import ru.telvoro.brivilix3.framework.extension.isSelectionActive
import ru.telvoro.brivilix3.framework.extension.orZero
import ru.telvoro.brivilix3.framework.extension.refreshVisibleBlocks
import ru.telvoro.brivilix3.framework.extension.setItemSelected
import ru.telvoro.brivilix3.framework.extension.setSelectionActive
import ru.telvoro.brivilix3.framework.extension.setShouldAnimateSelection
import ru.telvoro.brivilix3.framework.extension.withHeaders
import ru.telvoro.brivilix3.presentation.FeatureNews

/** Фабрика стора деталей исходящей рассылки. */
@ScreenScope
class OutboundDetailsStoreFactory
/**
 * The last three values are fixed for one screen: outboundId is the repository key for both loads,
 * outboundIndex is reported as selectedIndex in every analytics event, and fromPush is sent only
 * with the card-click event.
 */
@Inject
constructor(
    private val storeFactory: StoreFactory,
    private val repository: ChatsRepository,
    private val dispatchers: DispatchersProvider,
    private val resources: StringsProvider,
    private val outboundId: String,
    private val outboundIndex: Int,
    private val fromPush: Boolean,
) {

    /**
     * Создаёт новый экземпляр [OutboundDetailsStore].
     *
     * @param autoInit Автоматически инициализировать стор и начинать загрузку данных.
     */
    @Suppress("LongMethod")
    fun create(autoInit: Boolean = true): OutboundDetailsStore =
        object : OutboundDetailsStore,
            Store<
                OutboundDetailsStore.Intent,
                OutboundDetailsStore.State,
                FeatureNews,
            > by storeFactory.create(
                autoInit = autoInit,
                initialState = OutboundDetailsStore.State(),
                bootstrapper =
                    coroutineBootstrapper(dispatchers.main) {
                        // The two actions are dispatched back to back, and each one starts its own
                        // coroutine, so the details and the messages can finish in either order
                        // and each updates only its own part of State.
                        dispatch(Action.LoadOutboundDetails)
                        // Messages are loaded separately because the read marking and the card
                        // analytics that follow from this action need the message list in state.
                        dispatch(Action.LoadOutboundMessages)
                    },
                executorFactory =
                    coroutineExecutorFactory(dispatchers.main) {
                        // Загрузка деталей рассылки
                        onAction<Action.LoadOutboundDetails> {
                            // The network call runs inside launch, so the executor returns at once
                            // and the result reaches the reducer later through dispatch.
                            launch {
                                try {
                                    // If this call throws, the catch block turns the error into
                                    // the same failure path that the message load uses.
                                    val chatsContent = repository.getSingleChat(outboundId)
                                    val outbound = chatsContent
                                    dispatch(
                                        Msg.OutboundDetailsLoaded(
                                            item = outbound,
                                        ),
                                    )
                                } catch (e: Throwable) {
                                    // The error flag is set in state and the cause is also
                                    // published, wrapped in OutboundLoadingException, so the
                                    // screen can show it; nothing is retried here.
                                    dispatch(Msg.OutboundLoadingFailed)
                                    publish(
                                        FeatureNews.Common.HandleError(
                                            throwable =
                                                OutboundLoadingException(
                                                    cause = e,
                                                ),
                                        ),
                                    )
                                }
                            }
                        }

                        // Загрузка сообщений рассылки
                        onAction<Action.LoadOutboundMessages> {
                            launch {
                                try {
                                    // Only page 0 of the history is requested, so the list holds
                                    // just the outbound items on that first page.
                                    val chatsContent =
                                        repository.getHistoryPage(outboundId, 0)
                                    // The history page can hold other ChatsContentItem kinds, and
                                    // only Outbound items are kept for this screen.
                                    val outbounds =
                                        chatsContent.messages
                                            .filterIsInstance<
                                                ChatsContentItem.Outbound,
                                                >()
                                    dispatch(
                                        Msg.OutboundMessagesLoaded(
                                            messages = outbounds,
                                        ),
                                    )
                                    // forward runs only after dispatch has passed the messages
                                    // through the reducer, so both follow-up actions read the
                                    // freshly stored list; if the load fails, neither of them
                                    // runs.
                                    forward(Action.MarkMessagesRead)
                                    forward(Action.SendCardClickAnalytics)
                                } catch (e: Throwable) {
                                    dispatch(Msg.OutboundLoadingFailed)
                                    publish(
                                        FeatureNews.Common.HandleError(
                                            throwable =
                                                OutboundLoadingException(
                                                    cause = e,
                                                ),
                                        ),
                                    )
                                }
                            }
                        }

                        // Помечаем непрочитанные сообщения как прочитанные
                        onAction<Action.MarkMessagesRead> {
                            // State messages have already been reformatted with withHeaders, and
                            // that list is typed as plain ChatsContentItem, so each reader filters
                            // for Outbound again.
                            val unreadOutbound =
                                state()
                                    .messages
                                    .filterIsInstance<ChatsContentItem.Outbound>()
                                    .filter {
                                        // Anything not yet READ counts as unread. Example:
                                        // statuses READ, SENT and DELIVERED give two ids to
                                        // update.
                                        it.status != ChatMessageStatus.READ
                                    }

                            val idsToUpdate =
                                unreadOutbound.map {
                                    it.id
                                }
                            // An empty list skips the repository call, so opening a fully read
                            // mailing makes no request.
                            if (idsToUpdate.isNotEmpty()) {
                                // Only the repository is updated here; the statuses held in state
                                // keep the values they had when loaded.
                                launch {
                                    try {
                                        repository.updateReadStatus(
                                            ids = idsToUpdate,
                                        )
                                    } catch (e: Throwable) {
                                        // A failed read update is only logged under this tag, with
                                        // no State change and no news, so the screen goes on as if
                                        // it had succeeded.
                                        Logger.tag("BrivilixLogApi")
                                        Logger.error(e)
                                    }
                                }
                            }
                        }

                        // Аналитика — событие клика по карточке рассылки
                        onAction<Action.SendCardClickAnalytics> {
                            // The event describes the card as a whole, with the last outbound in
                            // list order standing for the mailing.
                            val outbounds =
                                state()
                                    .messages
                                    .filterIsInstance<ChatsContentItem.Outbound>()
                            // When the list has no outbound items, no analytics event is published
                            // at all.
                            val lastOutbound = outbounds.lastOrNull()

                            if (lastOutbound != null) {
                                // The message dateTime is taken as local time in the device's
                                // default zone and then given its offset, so the formatted date
                                // carries that offset.
                                val dateTime =
                                    lastOutbound
                                        .dateTime
                                        .atZone(ZoneId.systemDefault())
                                        .toOffsetDateTime()
                                // Every outbound's externalId is sent, in list order, as the list
                                // of proposition ids shown in this card.
                                val techIds =
                                    outbounds.map {
                                        it.externalId
                                    }
                                // fromPush and outboundIndex come from the constructor, not from
                                // state; isNew is true when the last message is not READ.
                                val params =
                                    EventParams(
                                        true,
                                        fromPush = fromPush,
                                        selectedIndex = outboundIndex,
                                        isNew =
                                            lastOutbound.status !=
                                                ChatMessageStatus.READ,
                                        date =
                                            dateTime
                                                .format(
                                                    DateTimeFormatter.ISO_ZONED_DATE_TIME,
                                                ),
                                        buttonsCount =
                                            when {
                                                // An expired message always reports zero buttons.
                                                // Otherwise the count is the size of visibleBlocks,
                                                // passed through orZero when actions or blocks are
                                                // null. Example: three visible blocks and not
                                                // expired gives 3.
                                                lastOutbound
                                                    .expired -> 0

                                                else ->
                                                    lastOutbound
                                                        .actions
                                                        ?.visibleBlocks
                                                        ?.size
                                                        .orZero()
                                            },
                                        propositionIdList = techIds,
                                    )
                                // The event goes out as news, so whoever collects the store's
                                // labels does the actual sending.
                                publish(
                                    FeatureNews.ExternalAnalytics.ChatCardClick(
                                        params = params,
                                    ),
                                )
                            }
                        }

                        // The reducer toggles the item only while something is already selected
                        // (see applyClick); otherwise a plain click leaves the list unchanged.
                        onIntent<OutboundDetailsStore.Intent.HandleItemClick> {
                            dispatch(
                                Msg.ItemClicked(
                                    item = it.message,
                                ),
                            )
                            // state() here already reflects the click, so deselecting the last
                            // selected item leaves selection active with a count of 0. Example:
                            // one item selected, tap it, count becomes 0, and selection mode is
                            // turned off.
                            if (state()
                                    .messages
                                    .isSelectionActive() &&
                                state()
                                    .messages
                                    .selectedCount <= 0
                            ) {
                                // SelectionDisabled also sets the animation flag, so the exit from
                                // selection mode is animated.
                                dispatch(Msg.SelectionDisabled)
                            }
                        }

                        // Длительное нажатие на элемент чата.
                        // Переключает выделение элемента и включает режим выбора, если есть выделенные.
                        onIntent<OutboundDetailsStore.Intent.HandleItemLongClick> {
                            // A long click always toggles the pressed item, whether or not
                            // selection mode is on.
                            dispatch(Msg.ItemLongClicked(it.message))
                            // After the toggle, any selection at all turns selection mode on.
                            // SelectionEnabled is dispatched again even when the mode is already
                            // active, which sets the animation flag once more.
                            if (state()
                                    .messages
                                    .selectedCount > 0
                            ) {
                                dispatch(Msg.SelectionEnabled)
                            }
                        }

                        // Обновляет кнопки в рассылке по признакам
                        onIntent<OutboundDetailsStore.Intent.RefreshBlocks> {
                            // The reducer replaces only the message whose id equals outboundId and
                            // recomputes its visible blocks from the given keys; all other
                            // messages stay as they are.
                            dispatch(
                                Msg.OutboundBlocksRefreshed(
                                    id = it.outboundId,
                                    keys = it.keys,
                                ),
                            )
                        }

                        // Копировать выделенные элементы.
                        onIntent<OutboundDetailsStore.Intent.CopySelection> {
                            // Only Outbound items whose selected flag is set are copied, kept in
                            // their list order; an empty selection still publishes the copy news
                            // with an empty list.
                            val selected =
                                state()
                                    .messages
                                    .filterIsInstance<ChatsContentItem.Outbound>()
                                    .filter {
                                        item ->
                                        item.selected
                                    }
                            // The clipboard write itself is left to the news consumer; this store
                            // only supplies the messages.
                            publish(
                                FeatureNews.Chats.CopyToClipboard(
                                    messages = selected,
                                ),
                            )
                            // Selection mode ends right after copying, and the animation flag is
                            // set with it.
                            dispatch(Msg.SelectionDisabled)
                        }

                        // Отменить режим выбора.
                        onIntent<OutboundDetailsStore.Intent.CancelCopyMode> {
                            dispatch(Msg.SelectionDisabled)
                        }

                        // Аналитика нажатия на кнопку блока
                        onIntent<OutboundDetailsStore.Intent.HandleButtonClick> {
                            // This internal analytics news is published for every button click,
                            // even when the list has no outbound to build the external event from.
                            publish(
                                FeatureNews.Analytics.OutboundButtonClicked(
                                    offerId = it.externalId,
                                    rawAction = it.actionBlock.rawBlockData,
                                ),
                            )

                            // The external event again describes the card through its last
                            // outbound message, not through the message that owns the clicked
                            // block.
                            val outbounds =
                                state()
                                    .messages
                                    .filterIsInstance<ChatsContentItem.Outbound>()
                            val lastOutbound = outbounds.lastOrNull()

                            if (lastOutbound != null) {
                                val dateTime =
                                    lastOutbound
                                        .dateTime
                                        .atZone(ZoneId.systemDefault())
                                        .toOffsetDateTime()
                                // cardId is the screen's outboundIndex, which is the same value
                                // the other events send as selectedIndex.
                                val cardId = outboundIndex

                                // buttonIndex is the clicked block's position in the last
                                // outbound's visibleBlocks, passed through orZero, plus one.
                                // Example: the third visible block gives 2 + 1 = 3; a block
                                // missing from that list gives indexOf -1, which makes 0.
                                // buttonsCount follows the same expired rule as the card event.
                                val params =
                                    EventParams(
                                        selectedIndex = cardId,
                                        date =
                                            dateTime
                                                .format(
                                                    DateTimeFormatter.ISO_ZONED_DATE_TIME,
                                                ),
                                        buttonsCount =
                                            when {
                                                lastOutbound
                                                    .expired -> 0

                                                else ->
                                                    lastOutbound
                                                        .actions
                                                        ?.visibleBlocks
                                                        ?.size
                                                        .orZero()
                                            },
                                        buttonText = it.actionBlock.text,
                                        buttonType =
                                            it.actionBlock.actionType.str,
                                        buttonIndex =
                                            lastOutbound
                                                .actions
                                                ?.visibleBlocks
                                                ?.indexOf(
                                                    it.actionBlock,
                                                ).orZero() + 1,
                                        buttonAction =
                                            it.actionBlock.actionType.str,
                                        propositionId =
                                            it.externalId,
                                    )
                                // The event is published only when an outbound exists, after the
                                // internal button news above.
                                publish(
                                    FeatureNews.ExternalAnalytics.ChatButtonClick(
                                        params = params,
                                    ),
                                )
                            }
                        }

                        // Аналитика — кнопка "назад"
                        onIntent<OutboundDetailsStore.Intent.HandleBackButtonClick> {
                            // Closing the window is reported only when the list holds at least one
                            // outbound item; with nothing loaded, no event is sent.
                            val outbounds =
                                state()
                                    .messages
                                    .filterIsInstance<ChatsContentItem.Outbound>()
                            val lastOutbound = outbounds.lastOrNull()

                            if (lastOutbound != null) {
                                val dateTime =
                                    lastOutbound
                                        .dateTime
                                        .atZone(ZoneId.systemDefault())
                                        .toOffsetDateTime()
                                // propositionId here is the last outbound's externalId, while the
                                // card event sends every outbound's externalId.
                                val params =
                                    EventParams(
                                        selectedIndex = outboundIndex,
                                        date =
                                            dateTime
                                                .format(
                                                    DateTimeFormatter.ISO_ZONED_DATE_TIME,
                                                ),
                                        buttonsCount =
                                            when {
                                                lastOutbound
                                                    .expired -> 0

                                                else ->
                                                    lastOutbound
                                                        .actions
                                                        ?.visibleBlocks
                                                        ?.size
                                                        .orZero()
                                            },
                                        propositionId =
                                            lastOutbound
                                                .externalId,
                                    )
                                // Publishing is the whole effect of this intent; navigating back
                                // is left to the news consumer.
                                publish(
                                    FeatureNews.ExternalAnalytics.ChatWindowClose(
                                        params = params,
                                    ),
                                )
                            }
                        }
                    },
                reducer = { msg ->
                    when (msg) {
                        is Msg.OutboundDetailsLoaded ->
                            copy(
                                title = msg.item.title,
                                subtitle = msg.item.subtitle,
                                shortText = msg.item.shortText,
                                isPinned = msg.item.isPinned(),
                            )

                        is Msg.OutboundMessagesLoaded ->
                            copy(
                                isLoading = false,
                                messages =
                                    msg.messages
                                        .reformat(),
                            )

                        // Either failed load sets isError, so a details failure also marks the
                        // screen as failed even if the messages loaded.
                        Msg.OutboundLoadingFailed ->
                            copy(
                                isError = true,
                            )

                        is Msg.ItemClicked ->
                            copy(
                                messages =
                                    applyClick(messages, msg.item),
                            )

                        is Msg.ItemLongClicked ->
                            copy(
                                messages =
                                    applyLongClick(messages, msg.item),
                            )

                        is Msg.OutboundBlocksRefreshed ->
                            copy(
                                messages =
                                    messages
                                        .map {
                                            // Messages are matched by id against the refreshed
                                            // outbound; non-matching items are returned unchanged,
                                            // which keeps the list's order and size.
                                            if (it.id == msg.id) {
                                                it.refreshVisibleBlocks(
                                                    keys = msg.keys,
                                                )
                                            } else {
                                                it
                                            }
                                        },
                            )

                        // The animation flag is set before the selection flag on the whole list,
                        // so every item knows to animate the mode change.
                        Msg.SelectionEnabled ->
                            copy(
                                messages =
                                    messages
                                        .setShouldAnimateSelection(true)
                                        .setSelectionActive(true),
                            )

                        // This mirrors SelectionEnabled with the active flag set to false; the
                        // selected flags are left to setSelectionActive, which this code does not
                        // show.
                        Msg.SelectionDisabled ->
                            copy(
                                messages =
                                    messages
                                        .setShouldAnimateSelection(true)
                                        .setSelectionActive(false),
                            )

                        else -> this
                    }
                },
            ) {}

    // Clicks turn into selection toggles only while at least one item is selected. Example: two
    // items are selected and an unselected one is clicked, so it becomes selected and the count
    // becomes 3; with nothing selected, the list comes back unchanged.
    private fun applyClick(
        messages: List<ChatsContentItem>,
        item: ChatsContentItem.Outbound,
    ): List<ChatsContentItem> {
        val selectedCount = messages.selectedCount
        return when {
            selectedCount > 0 -> applyLongClick(messages, item)
            else -> messages
        }
    }

    // The new value is the inverse of the selected flag carried by the intent's item, and the
    // target is matched by idempotencyId, not by id.
    private fun applyLongClick(
        messages: List<ChatsContentItem>,
        item: ChatsContentItem.Outbound,
    ): List<ChatsContentItem> =
        messages.setItemSelected(
            idempotencyId = item.idempotencyId,
            selected = !item.selected,
        )

    // Every loaded page goes through withHeaders with the string resources before it is stored, so
    // stored messages are the reformatted list and not the raw Outbound list.
    private fun List<ChatsContentItem>.reformat(): List<ChatsContentItem> =
        withHeaders(resources)

    // Actions are internal: they come only from the bootstrapper and from forward after a
    // successful message load, never from the UI.
    private sealed interface Action {
        data object LoadOutboundDetails : Action

        data object LoadOutboundMessages : Action

        data object MarkMessagesRead : Action

        data object SendCardClickAnalytics : Action
    }

    // Each Msg is handled by the reducer as one State change, and the executor observes that
    // change through state() right after dispatch.
    private sealed interface Msg {
        class OutboundDetailsLoaded(
            val item: ChatsListItem,
        ) : Msg

        class OutboundMessagesLoaded(
            val messages: List<ChatsContentItem.Outbound>,
        ) : Msg

        /**
         * Shared by both loads, so State cannot tell which of the two requests failed.
         */
        data object OutboundLoadingFailed : Msg

        class ItemClicked(
            val item: ChatsContentItem.Outbound,
        ) : Msg

        class ItemLongClicked(
            val item: ChatsContentItem.Outbound,
        ) : Msg

        /**
         * Carries the target message id and the keys used to recompute its visible blocks.
         */
        class OutboundBlocksRefreshed(
            val id: Long,
            val keys: List<String>,
        ) : Msg

        /**
         * Both selection messages act on the whole list rather than on one item.
         */
        data object SelectionEnabled : Msg

        data object SelectionDisabled : Msg
    }
}
