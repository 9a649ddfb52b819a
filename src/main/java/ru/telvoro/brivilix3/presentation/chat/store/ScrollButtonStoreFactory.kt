/*
 * Builds the scroll button store on the main dispatcher: the executor turns each intent into its
 * matching message, and the reducer holds all the logic. Positive scroll deltas add up until they
 * pass the threshold and show the button. Negative deltas hide it again only if scrolling showed
 * it. Reaching the first or last position resets everything, and a scroll request hides the button
 * and sets scrollRequested.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.presentation.FeatureNews

class ScrollButtonStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,

    private val dispatchers: DispatchersProvider
) {

    /**
     * The anonymous object hands every Store member to the factory-created store, so it satisfies
     * ScrollButtonStore without extra code.
     */
    fun create(autoInit: Boolean = true): ScrollButtonStore =
        object : ScrollButtonStore,
            Store<ScrollButtonStore.Intent, ScrollButtonStore.State, FeatureNews> by storeFactory.create(
                name = "ScrollButtonStore",
                autoInit = autoInit,
                initialState = ScrollButtonStore.State(),
                executorFactory = coroutineExecutorFactory<ScrollButtonStore.Intent, Unit, ScrollButtonStore.State, Msg, FeatureNews>(
                    dispatchers.main
                ) {
                    onIntent<ScrollButtonStore.Intent.ConsumeScrollEvent> {
                        dispatch(
                            Msg.ScrollEventAvailable(
                                position = it.position,
                                total = it.total,
                                threshold = it.threshold,
                                dy = it.dy
                            )
                        )
                    }

                    onIntent<ScrollButtonStore.Intent.StartScroll> {
                        dispatch(Msg.ScrollStarted)
                    }
                },
                reducer = { msg ->
                    when (msg) {
                        is Msg.ScrollEventAvailable -> {
                            // The reducer works on local copies so that each rule below sees
                            // changes from the earlier ones before the single copy at the end.
                            var totalDy = this.totalDy
                            var scrollButtonVisible = this.scrollButtonVisible
                            var displayedByScroll = this.displayedByScroll
                            var scrollRequested = this.scrollRequested

                            // For example, with threshold 100, dy values of 40 and then 70 give
                            // totalDy 40 and then 110, so the second event shows the button and
                            // resets the sum.
                            if (msg.dy > 0 && !scrollButtonVisible) {
                                totalDy += msg.dy
                                if (totalDy > msg.threshold) {
                                    scrollButtonVisible = true
                                    displayedByScroll = true

                                    totalDy = 0f
                                }
                            }

                            // Reverse scrolling hides the button only when scrolling showed it,
                            // once totalDy falls below -threshold.
                            if (msg.dy < 0) {
                                if (scrollButtonVisible && displayedByScroll) {
                                    totalDy += msg.dy
                                    if (totalDy < -msg.threshold) {
                                        totalDy = 0f

                                        scrollButtonVisible = false
                                    }
                                }
                            }

                            // Being at either end of the list overrides the rules above and clears
                            // visibility, distance and the request; with total 0, only position 0
                            // matches.
                            if (msg.position == msg.total - 1 || msg.position == 0) {
                                totalDy = 0f
                                scrollButtonVisible = false
                                displayedByScroll = false
                                scrollRequested = false
                            }

                            copy(
                                scrollButtonVisible = scrollButtonVisible,
                                displayedByScroll = displayedByScroll,
                                scrollRequested = scrollRequested,
                                position = msg.position,
                                total = msg.total,
                                threshold = msg.threshold,
                                totalDy = totalDy
                            )
                        }

                        is Msg.ScrollStarted -> {
                            // The scrollRequested flag stays true until a scroll event at the
                            // first or last position clears it.
                            copy(
                                scrollButtonVisible = false,
                                displayedByScroll = false,
                                scrollRequested = true
                            )
                        }

                        else -> this
                    }
                },
            ) {}

    /**
     * Each message matches one intent, and ScrollEventAvailable carries the event fields
     * unchanged.
     */
    sealed interface Msg {
        class ScrollEventAvailable(
            val position: Int,
            val total: Int,
            val threshold: Float,
            val dy: Int
        ) : Msg

        data object ScrollStarted : Msg
    }
}
