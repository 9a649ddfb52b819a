/*
 * Drives a stories pager: builds StoriesState from PagerInitialData, then reacts to StoryEvent
 * values by moving between stories and pages, recording votes and feedback, and routing button
 * clicks. Story and page positions live in stateData, and every change goes through updateState
 * with a copied stories list. Calls on interactor run in launchCoroutine, and those whose result
 * changes state switch back to Dispatchers.Main before updating. The openSent and fullReadSent
 * flags stop further open and full-read marks for a story once a call has succeeded.
 */
package app.stories.state

import collections.StableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.stories.domain.entity.StoryPageIdEntity
import ru.telvoro.stories.domain.entity.StoryPageIdEntity.ButtonTypeEntity
import ru.telvoro.stories.domain.interactor.StoriesInteractor
import ru.telvoro.stories.presentation.mapper.PageModelMapper
import ru.telvoro.stories.presentation.model.PagerInitialData
import ru.telvoro.stories.presentation.navigation.Router
import ru.telvoro.stories.presentation.viewmodel.stories.StoryEvent

class StoriesViewModel(
    private val router: Router,
    internal val resourceManager: ResourceManager,
    private val notificationInteractor: NotificationInteractor,
    internal val interactor: StoriesInteractor,
    private val initialData: PagerInitialData,
    private val mapper: PageModelMapper,
) : BaseViewModel() {

    /**
     * Both indexes start at the chosen story's position in the list; each story begins on page 0
     * with its preloaded pages and no marks sent.
     */
    init {
        updateState(
            StoriesState(
                currentStoryIndex = initialData.stories.indexOf(initialData.chosenStory),
                initialStoryIndex = initialData.stories.indexOf(initialData.chosenStory),
                stories = StableList(initialData.stories.map { model ->
                    StoryState(
                        storyModel = model,
                        pages = StableList(model.preloadedPages),
                        currentPageIndex = 0,
                        feedback = model.feedback,
                        fullReadSent = false,
                        openSent = false,
                    )
                }),
                webFirstLaunchTracked = false,
            )
        )

        // isStart true skips the same-index early return (the current index already equals the
        // initial one) and skips loadAllPages, so the first story is still marked open.
        selectPage(stateData.initialStoryIndex, true)
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a StoryEvent fails here with a ClassCastException.
        handleEvent(event as StoryEvent)
    }

    /**
     * Does nothing when all pages are already held (pagesCount equals pages.size); otherwise
     * fetches every page, maps it and replaces that story's pages. Called from LoadPagesEvent with
     * isLauched false, a failure closes the router; from selectPage with true, a failure is
     * ignored.
     */
    private fun loadAllPages(storyIndex: Int, isLauched: Boolean) {
        val story = stateData.stories[storyIndex]
        if (story.storyModel.pagesCount == story.pages.size) {
            return
        }

        launchCoroutine(
            errorAction = { if (!isLauched) router.close() },
        ) {
            val pages = interactor.getAllPagesById(
                storyId = story.storyModel.id,
            ).map { mapper.map(it) }

            withContext(Dispatchers.Main) {
                updateState {
                    this.copy(
                        stories = stories.toMutableList().apply {
                            set(storyIndex, get(storyIndex).copy(pages = pages))
                        },
                    )
                }
            }
        }
    }

    internal fun handleEvent(viewEvent: StoryEvent) {
        when (viewEvent) {
            is StoryOpenedEvent -> selectPage(viewEvent.storyIndex, false)

            is VoteClickedEvent -> {
                // The event's pageId goes to interactor.vote as storyId, together with voteId as
                // the option.
                val storyId = viewEvent.pageId
                val optionId = viewEvent.voteId

                // The vote call runs without waiting; the local counts below change at once,
                // whatever its outcome.
                launchCoroutine(
                    errorAction = { }
                ) {
                    interactor.vote(storyId, optionId)
                }

                updateChosenStory {
                    copy(
                        pages = StableList(pages.mapIndexed { pageIndex, page ->
                            if (pageIndex != currentPageIndex) {
                                page
                            } else {
                                // A nonzero page.voteId stays the selected option; otherwise the
                                // new one is. Example: voteId 0 and optionId 3 select option 3.
                                val userSelectedOptionId = page.voteId.takeIf { id -> id != 0L } ?: optionId

                                // Only the option whose optionId equals the clicked one gains one
                                // in rawPercent and count, e.g. count 4 becomes 5.
                                val userVoted = page.voteResults
                                    .mapIndexed { _, itOption ->
                                        itOption.copy(
                                            userSelected = itOption.optionId == userSelectedOptionId,
                                            rawPercent = if (itOption.optionId == optionId) itOption.rawPercent.inc() else itOption.rawPercent,
                                            count = itOption.count + if (itOption.optionId == optionId) 1 else 0
                                        )
                                    }
                                    .mapIndexed { index, voteResult ->
                                        voteResult.copy(
                                            animate = index == optionId.toInt()
                                        )
                                    }

                                // userSelectedOptionId takes the clicked optionId even when the
                                // highlighted option came from a nonzero voteId.
                                page.copy(
                                    voteResults = userVoted,
                                    userSelectedOptionId = optionId,
                                )
                            }
                        })
                    )
                }
            }

            is LoadPagesEvent -> loadAllPages(viewEvent.storyIndex, false)

            is ButtonClickedEvent -> handleButtonClick(
                url = viewEvent.url,
                storyId = viewEvent.storyId,
                pageId = viewEvent.pageId,
                secondary = false,
            )

            is SecondaryButtonClickedEvent -> handleButtonClick(
                url = viewEvent.url,
                storyId = viewEvent.storyId,
                pageId = viewEvent.pageId,
                secondary = true,
            )

            is FeedbackClickedEvent -> {
                val feedback = viewEvent.feedback
                // The story id comes from the current story, not from the event; the feedback is
                // stored locally without waiting for the call.
                val storyId = stateData.currentStory.storyModel.id

                launchCoroutine(
                    errorAction = { },
                ) {
                    interactor.markStoryFeedbackSent(
                        feedback = feedback,
                        storyId = storyId
                    )
                }

                updateChosenStory {
                    copy(feedback = feedback)
                }
            }

            // Close sets webFirstLaunchTracked, Tap clears it, and Open closes the screen.
            RefinanceBannerEventClose -> updateState {
                this.copy(
                    webFirstLaunchTracked = true,
                )
            }
            RefinanceBannerEventOpen -> router.close()
            RefinanceBannerEventTap -> updateState {
                this.copy(
                    webFirstLaunchTracked = false,
                )
            }

            // On the first page of a later story it goes to the previous story, which keeps its
            // saved page index; on the first page of the first story it closes; otherwise it steps
            // back one page.
            BackClickedEvent -> {
                val currentStoryIndex = stateData.currentStoryIndex
                val currentStory = stateData.currentStory
                when {
                    currentStoryIndex > DEFAULT_INDEX && currentStory.currentPageIndex == 0 -> {
                        val previousIndex = currentStoryIndex.dec()

                        selectPage(previousIndex, false)
                    }
                    currentStoryIndex == DEFAULT_INDEX && currentStory.currentPageIndex == 0 -> router.close()
                    currentStory.currentPageIndex > 0 -> {
                        updateChosenStory {
                            copy(
                                currentPageIndex = currentPageIndex.dec(),
                            )
                        }
                    }
                }
            }

            // On the last page of a story that is not the last it goes to the next story; on the
            // last page of the last story it closes; otherwise it advances one page.
            NextClickedEvent -> {
                val currentStoryIndex = stateData.currentStoryIndex
                val currentStory = stateData.currentStory
                val storySize = stateData.stories.size
                when {
                    currentStoryIndex < storySize.dec() && currentStory.currentPageIndex == currentStory.storyModel.pagesCount.dec() -> {
                        val nextIndex = currentStoryIndex.inc()

                        selectPage(nextIndex, false)
                    }
                    currentStoryIndex == storySize.dec() && currentStory.currentPageIndex == currentStory.storyModel.pagesCount.dec() -> {
                        router.close()
                    }
                    currentStory.currentPageIndex < currentStory.storyModel.pagesCount.dec() -> {
                        // Moving onto the last page marks the story fully read. Example: with
                        // pagesCount 5, leaving page 3 for page 4 triggers loadPage.
                        if (currentStory.currentPageIndex == currentStory.storyModel.pagesCount.dec() - 1) loadPage(currentStoryIndex)

                        updateChosenStory {
                            copy(
                                currentPageIndex = currentPageIndex.inc(),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the full-read mark, not pages. fullReadSent is set only after success, so a failed
     * call is tried again the next time this path is reached.
     */
    private fun loadPage(storyIndex: Int) {
        val story = stateData.stories[storyIndex]
        if (story.fullReadSent) return
        launchCoroutine(
            errorAction = { },
        ) {
            interactor.markStoryFull(
                storyId = story.storyModel.id
            )
            withContext(Dispatchers.Main) {
                updateState {
                    copy(
                        stories = stories.toMutableList().apply {
                            set(storyIndex, get(storyIndex).copy(fullReadSent = true))
                        },
                    )
                }
            }
        }
    }

    private fun selectPage(index: Int, isStart: Boolean) {
        // Reselecting the current story only clears webFirstLaunchTracked and sends no marks.
        if (stateData.currentStoryIndex == index && !isStart) {
            updateState {
                copy(
                    webFirstLaunchTracked = false,
                )
            }

            return
        }

        if (!isStart) loadAllPages(index, true)
        updateState { copy(currentStoryIndex = index) }
        // Read after the index update, so the openSent check uses the newly selected story.
        val story = stateData.stories[index]

        // openSent is set only after the call succeeds, so a failed open mark is sent again on a
        // later selection.
        if (!story.openSent) {
            launchCoroutine(
                errorAction = { },
            ) {
                interactor.markStoryOpen(
                    storyId = story.storyModel.id
                )

                withContext(Dispatchers.Main) {
                    updateState {
                        copy(
                            stories = stories.toMutableList().apply {
                                set(index, get(index).copy(openSent = true))
                            },
                        )
                    }
                }
            }
        }

        val currentStory = stateData.currentStory
        // A one-page story is marked fully read on opening, since NextClickedEvent marks it only
        // when moving from the second-to-last page onto the last.
        if (currentStory.storyModel.pagesCount == 1) loadPage(index)
    }

    private fun handleButtonClick(
        url: String?,
        storyId: Long,
        pageId: Long,
        secondary: Boolean,
    ) {
        // A null or empty url only closes the screen and records no click.
        if (url.isNullOrEmpty()) {
            router.close()
        } else {
            val bType = if (secondary) ButtonTypeEntity.SECONDARY_BUTTON.value
            else ButtonTypeEntity.PRIMARY_BUTTON.value

            val id = StoryPageIdEntity(
                storyId = storyId,
                pageId = pageId,
                buttonType = bType,
            )

            // The click is recorded without waiting, before navigation starts.
            launchCoroutine({ }) {
                interactor.markButtonClick(
                    storyPageIdEntity = id
                )
            }

            // Urls starting with "http" (https included) open as web links; anything else is
            // passed to openStory as a story reference.
            if (url.startsWith("http")) {
                router.openUrl(url)
            } else {
                router.openStory(url)
            }
        }
    }

    // Applies the transform to the story that is current at call time.
    private fun updateChosenStory(transform: StoryState.() -> StoryState) {
        val currentStoryIndex = stateData.currentStoryIndex
        // The list is copied before set, so the previous state's list is left as it was.
        updateState {
            copy(
                stories = stories.toMutableList().apply {
                    set(currentStoryIndex, get(currentStoryIndex).transform())
                },
            )
        }
    }

    companion object {
        /**
         * Position of the first story; BackClickedEvent closes the screen there instead of going
         * to a previous story.
         */
        const val DEFAULT_INDEX = 0
    }
}
