/*
 * Builds the MVIKotlin store that drives message search inside a chat: the bootstrapper checks
 * once whether search is available, the executor turns intents into messages and published news,
 * and the reducer folds those messages into SearchStore.State. Each new query cancels the pending
 * search job and waits one second before calling the repository. Results feed next/previous
 * navigation that wraps around, and every step publishes a ResultRequested news with the current
 * item and the full list. Scroll deltas are added up in state to show or hide the search bar once
 * they pass a threshold. The reducer also calls globalSearchAvailable to decide whether to suggest
 * global search.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.core.utils.ExperimentalMviKotlinApi
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.model.FoundMessage
import ru.telvoro.brivilix3.domain.repository.SearchRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.type.ClientType
import ru.telvoro.brivilix3.presentation.FeatureNews
import timber.log.Timber

/**
 * Фабрика Store для управления состоянием поиска сообщений.
 */
@SessionScope
class SearchStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val repository: SearchRepository,
    private val dispatchers: DispatchersProvider,
    private val config: ChatConfig,
) {

    /**
     * Создаёт Store для поиска сообщений.
     *
     * @param autoInit определяет, следует ли инициализировать Store автоматически.
     */
    @OptIn(ExperimentalMviKotlinApi::class)
    fun create(
        autoInit: Boolean = true
    ): SearchStore = object : SearchStore,
        Store<SearchStore.Intent, SearchStore.State, FeatureNews> by storeFactory.create<
                SearchStore.Intent,
                Any,
                Any,
                SearchStore.State,
                FeatureNews>(
            autoInit = autoInit,
            initialState = SearchStore.State(),
            bootstrapper = coroutineBootstrapper<Any>(dispatchers.main) {
                // Runs when the store initializes, which is at creation when autoInit is true.
                // This is the only place the action is dispatched, so availability is read from
                // config once per store.
                dispatch(Action.RefreshAvailabilityState)
            },
            executorFactory = coroutineExecutorFactory<SearchStore.Intent, Any, SearchStore.State, Any, FeatureNews>(
                dispatchers.main
            ) {
                onAction<Action.RefreshAvailabilityState> {
                    launch {
                        // All three conditions must hold. For example, an authorized RONLINE
                        // client with useSearch off yields false.
                        val available = config.authorized &&
                                config.client == ClientType.RONLINE &&
                                config.features.useSearch
                        dispatch(Msg.FeatureStatusRefreshed(available))
                    }
                }

                // Only forwards the raw scroll values. The reducer does the adding up and
                // threshold checks, using the totalDy kept in state.
                onIntent<SearchStore.Intent.OnScroll> { scroll ->
                    dispatch(Msg.ScrollEventAvailable(
                        position = scroll.position,
                        total = scroll.total,
                        threshold = scroll.threshold,
                        dy = scroll.dy)
                    )
                }

                // Holds the one pending search for the PerformSearch handler, so a later intent
                // can cancel an earlier one.
                var searchJob: Job? = null

                onIntent<SearchStore.Intent.PerformSearch> {
                    // Cancelling the previous job debounces typing. With "a" at 0 ms and "ab" at
                    // 400 ms, the first job is cancelled during its delay and only "ab" is
                    // searched, at about 1400 ms.
                    searchJob?.cancel()

                    searchJob = launch {
                        delay(SEARCH_DEBOUNCE_MS)
                        // The query is stored and navigation disabled before the repository call,
                        // so next/previous can't act on old results while loading.
                        dispatch(Msg.SearchStarted(it.query))

                        try {
                            val result = repository.searchMessages(it.query)
                            dispatch(Msg.SearchCompleted(result))

                            // A hit opens the first result right away, which matches the
                            // currentIndex of 0 just set by SearchCompleted. When nothing is
                            // found, state().query holds it.query, which SearchStarted set earlier
                            // in this job.
                            if (result.isNotEmpty()) {
                                // Если результат список не пустой открываем первый элемент списка
                                publish(FeatureNews.Search.ResultRequested(result.first(), result))
                            } else {
                                // если результат пустой(ничего не найдено)
                                publish(FeatureNews.Analytics.SearchNoResults(state().query))
                            }

                        } catch (e: Throwable) {
                            // The reducer zeroes the index and counters but leaves results as they
                            // were.
                            dispatch(Msg.SearchFailed)
                            Timber.e(e)
                        }
                    }
                }

                onIntent<SearchStore.Intent.ShowControls> {
                    dispatch(Msg.ShowControls)
                }

                onIntent<SearchStore.Intent.ShowNext> {
                    // The reducer runs during dispatch, so state() already shows the new index.
                    // With 3 results and currentIndex 2, lastIndex is 2, so the index wraps to 0
                    // and results[0] is published. After an empty search, lastIndex is -1, the
                    // index stays 0, and nothing is published because 0 is outside an empty list.
                    dispatch(Msg.JumpToNextResult)

                    val results = state().results
                    val index = state().currentIndex

                    if (index in results.indices) {
                        publish(FeatureNews.Search.ResultRequested(state().results[state().currentIndex], state().results))
                    }
                }

                onIntent<SearchStore.Intent.ShowPrev> {
                    // From index 0 the reducer jumps to lastIndex. After an empty search that
                    // gives -1, which fails the range check, so nothing is published.
                    dispatch(Msg.JumpToPrevResult)

                    val results = state().results
                    val index = state().currentIndex

                    if (index in results.indices) {
                        publish(FeatureNews.Search.ResultRequested(state().results[state().currentIndex], state().results))
                    }
                }

                onIntent<SearchStore.Intent.HideControls> {
                    // The state is cleared first, and only then is cancellation announced to
                    // listeners.
                    dispatch(Msg.HideControls)

                    publish(FeatureNews.Search.SearchCanceled)
                }

                onIntent<SearchStore.Intent.ResetSearch> {
                    // Only navigation, the counter and the suggestion are cleared; query, results
                    // and currentIndex stay.
                    dispatch(Msg.ResetSearchState)

                    publish(FeatureNews.Search.SearchReset)
                }

                onIntent<SearchStore.Intent.WaitForResultLoad> {
                    // While a found message loads, navigation is disabled and navigatingToResult
                    // is true; both flip back when wait is false.
                    dispatch(Msg.WaitingForResult(it.wait))
                }

                onIntent<SearchStore.Intent.HandleGlobalSearchButtonClick> {
                    // Publishes an analytics news with the current query only; state is not
                    // changed.
                    publish(FeatureNews.Analytics.SearchRedirected(state().query))
                }
            },
            reducer = { msg ->
                when (msg) {
                    is Msg.SearchStarted -> copy(query = msg.query, navigationEnabled = false)

                    is Msg.SearchFailed -> {
                        // After a failure, global search is suggested only if the redirect feature
                        // and client allow it and the search bar is currently shown.
                        val stillAvailable = globalSearchAvailable(config)
                        copy(
                            currentIndex = 0,
                            lastIndex = 0,
                            totalResults = 0,
                            suggestGlobalSearch = stillAvailable && searchVisible
                        )
                    }

                    is Msg.SearchCompleted -> copy(
                        navigationEnabled = msg.results.isNotEmpty(),
                        currentIndex = 0,
                        lastIndex = msg.results.lastIndex,
                        totalResults = msg.results.size,
                        results = msg.results,
                        suggestGlobalSearch = msg.results.isEmpty() &&
                                globalSearchAvailable(config) &&
                                searchVisible
                    )

                    is Msg.JumpToNextResult -> copy(
                        currentIndex = if (currentIndex < lastIndex) currentIndex + 1 else 0
                    )

                    is Msg.JumpToPrevResult -> copy(
                        currentIndex = if (currentIndex > 0) currentIndex - 1 else lastIndex
                    )

                    is Msg.ShowControls -> copy(
                        backArrowVisible = true,
                        navigationVisible = true,
                        navigationEnabled = false,
                        totalResults = 0,
                    )

                    is Msg.HideControls -> copy(
                        searchVisible = false,
                        backArrowVisible = false,
                        navigationVisible = false,
                        navigationEnabled = false,
                        totalResults = 0,
                        suggestGlobalSearch = false,
                    )

                    is Msg.ResetSearchState -> copy(
                        navigationEnabled = false,
                        totalResults = 0,
                        suggestGlobalSearch = false
                    )

                    is Msg.WaitingForResult -> copy(
                        navigationEnabled = !msg.waiting,
                        navigatingToResult = msg.waiting
                    )
                    is Msg.FeatureStatusRefreshed -> copy(featureAvailable = msg.available)
                    is Msg.ScrollEventAvailable -> {
                        // Смещение скролла копится до порога, после чего поиск показывается или скрывается
                        var realTotalDy = totalDy
                        // This local copy of searchVisible replaces the state field inside this
                        // branch; the final copy uses the local value.
                        var searchVisible = searchVisible

                        // Downward scroll is added up only while the bar is hidden. With threshold
                        // 100, events of dy 60 and then 50 reach 110 > 100, so the bar shows and
                        // the sum resets to 0.
                        if (msg.dy > 0 && !searchVisible) {
                            realTotalDy += msg.dy

                            if (realTotalDy > msg.threshold) {
                                searchVisible = true
                                realTotalDy = 0f
                            }
                        }

                        // Upward scroll is added up only while the bar is visible. Events of dy
                        // -60 and then -50 reach -110 < -100, so the bar hides and the sum resets.
                        if (msg.dy < 0 && searchVisible) {
                            realTotalDy += msg.dy

                            if (realTotalDy < -msg.threshold) {
                                searchVisible = false
                                realTotalDy = 0f
                            }
                        }

                        // While navigationVisible is true, the bar stays visible whatever the
                        // scroll does. The other fields just store the latest event's values.
                        copy(
                            searchVisible = searchVisible || navigationVisible,
                            position = msg.position,
                            total = msg.total,
                            threshold = msg.threshold,
                            totalDy = realTotalDy
                        )
                    }
                    else -> this
                }
            }
        ) {}

    /**
     * Allows a global search suggestion only when useSearchRedirect is on and the client is
     * RONLINE; any other client gives false.
     */
    private fun globalSearchAvailable(config: ChatConfig): Boolean {
        val useRedirectFeature = config.features.useSearchRedirect
        var availableForClient = false

        when (config.client) {
            ClientType.RONLINE -> {

                availableForClient = true
            }
            else -> {}
        }

        return useRedirectFeature && availableForClient
    }

    /**
     * Действия, которые обрабатываются внутри Executor.
     * Они не изменяют состояние напрямую, но могут вызывать side-эффекты.
     */
    sealed interface Action {
        /**
         * Проверка доступности функции поиска.
         */
        data object RefreshAvailabilityState : Action
    }

    /**
     * Сообщения, которые изменяют состояние Store (Redux-подход).
     * Используются внутри `reducer`.
     */
    sealed interface Msg {

        /**
         * Сигнал о старте поиска по строке [query].
         */
        data class SearchStarted(val query: String) : Msg

        /**
         * Сигнал об успешном завершении поиска.
         * [results] — список найденных сообщений.
         */
        data class SearchCompleted(val results: List<FoundMessage>) : Msg

        /**
         * Сигнал об ошибке поиска.
         */
        data object SearchFailed : Msg

        /**
         * Переход от одного результата к следующему в списке [results].
         */
        data object JumpToNextResult : Msg

        /**
         * Переход от одного результата к предыдущему в списке [results].
         */
        data object JumpToPrevResult : Msg

        /**
         * Сброс отображения результатов поиска.
         */
        data object ResetSearchState : Msg

        /**
         * Показать панель поиска и кнопки навигации.
         */
        data object ShowControls : Msg

        /**
         * Скрыть панель поиска и кнопки навигации.
         */
        data object HideControls : Msg

        /**
         * Carries the result of the availability check into featureAvailable.
         */
        data class FeatureStatusRefreshed(val available: Boolean) : Msg

        // ожидание подгрузки найденного сообщения
        data class WaitingForResult(val waiting: Boolean) : Msg
        
        /**
         * This is not a data class, so two events with equal fields are not equal to each other.
         */
        class ScrollEventAvailable(
            val position: Int,
            val total: Int,
            val threshold: Float,
            val dy: Int,
        ) : Msg
    }

    companion object {
        /**
         * The wait after the last PerformSearch before the repository is called.
         */
        private const val SEARCH_DEBOUNCE_MS = 1000L
    }
}
