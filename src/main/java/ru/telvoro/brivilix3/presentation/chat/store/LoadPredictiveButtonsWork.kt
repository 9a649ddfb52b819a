package ru.telvoro.brivilix3.presentation.chat.store

import app.logging2.LogBroadcaster
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews

/**
 * Загружает данные для предиктивных кнопок.
 *
 * @property factory ссылка на фабрику стора.
 * @property scope область выполнения корутин, в которой выполняется
 * работа стора. Предоставляет методы для чтения состояния стора,
 * помещения Msg в очередь, публикации новостей.
 */
internal class LoadPredictiveButtonsWork(
    private val factory: HistoryStoreFactory,
    private val scope: CoroutineExecutorScope<
        HistoryStore.State,
        HistoryStoreFactory.Msg,
        HistoryStoreFactory.Action,
        FeatureNews,
        >,
) {

    suspend operator fun invoke() {
        // Any exception from fetching, dispatching or publishing is caught here, so the caller
        // never sees it.
        runCatching {
            val bundle = factory.buttonsRepository.getButtons()
            scope.dispatch(HistoryStoreFactory.Msg.LoadButtonsCompleted(bundle))
            // State is read after LoadButtonsCompleted is dispatched, so the scroll decision sees
            // the loaded buttons.
            if (with(factory) { scope.state().shouldScrollToEnd() }) {
                scope.publish(FeatureNews.History.ScrollMessageList)
            }
        }.onFailure {
            LogBroadcaster.logError(it)
        }
    }

}
