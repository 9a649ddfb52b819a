package ru.telvoro.brivilix3.presentation.chat.store

import app.logging2.LoggerHolder
import app.logging2.LogBroadcaster
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.delay
import ru.telvoro.brivilix3.presentation.FeatureNews

/**
 * Подгружает ожидающую историю после последнего загруженного сообщения.
 * Публикует новость [FeatureNews.History.HistoryLoaded]. При необходимости
 * запрашивает загрузку кнопок предикативных действий и с задержкой
 * включает липкий заголовок.
 *
 * @property factory ссылка на фабрику стора.
 * @property scope область выполнения корутин, в которой выполняется
 * работа стора. Предоставляет методы для чтения состояния стора,
 * помещения Msg и Action в очередь, публикации новостей.
 */
internal class LoadPendingHistoryWork(
    private val factory: HistoryStoreFactory,
    private val scope: CoroutineExecutorScope<
        HistoryStore.State,
        HistoryStoreFactory.Msg,
        HistoryStoreFactory.Action,
        FeatureNews,
        >,
) {

    suspend operator fun invoke() {
        runCatching {
            // Only messages after the last loaded message id in the current state are requested.
            val messagesBundle = factory.historyRepository.getPendingHistory(
                scope.state().lastLoadedMessageId
            )
            scope.dispatch(
                HistoryStoreFactory.Msg.LoadPendingCompleted(
                    messagesBundle
                )
            )
            LoggerHolder.tag("BrivilixLogApi")
            LogBroadcaster.logDebug(messagesBundle.messages.size)
            scope.publish(FeatureNews.History.HistoryLoaded)
            // State is read after LoadPendingCompleted is dispatched, so the scroll and the checks
            // below see the merged history.
            if (with(factory) { scope.state().shouldScrollToEnd() }) {
                scope.publish(FeatureNews.History.ScrollMessageList)
            }
            // Buttons are requested only while buttonsChecked is false. They load as a separate
            // action rather than inline.
            if (!scope.state().buttonsChecked) scope.forward(HistoryStoreFactory.Action.LoadPredictiveButtons)
            // Needs more than five messages, e.g. six. The 500 ms delay runs after the news above
            // is published.
            if (scope.state().messages.size > 5) {
                delay(500)
                scope.dispatch(HistoryStoreFactory.Msg.EnableStickyHeader)
            }
        }.onFailure {
            // Any exception in the block, including one thrown while publishing, ends in
            // LoadHistoryFailed.
            scope.dispatch(
                HistoryStoreFactory.Msg.LoadHistoryFailed
            )
        }
    }
}
