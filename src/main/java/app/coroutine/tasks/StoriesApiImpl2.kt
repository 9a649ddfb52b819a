/*
 * Implements StoriesApi on top of reference objects that are invoked and cast to StoriesInteractor
 * or Router at each use. It shows Compose story previews backed by StoriesViewModel and exposes
 * interactor flows. It also reloads stories while a lifecycle is started and opens single stories
 * in a pager. openStory and loadStory both end in navigateToPagerOrReportEmpty, which sends an
 * empty story to the error callback or, without one, to a top notification. A single
 * Main-dispatcher scope and one job field hold the reload collection.
 */
package app.coroutine.tasks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import app.meltevan.ComponentPropertyReference
import app.coroutine.context.createScope
import app.error2.RmExceptionHandler
import app.notifications.core.showErrorTop
import app.event.StoriesViewModel
import app.stories.row.StoriesRow
import app.stories.section.StoriesSection
import app.viewmodel.creation.ViewModelCreationStep
import app.viewmodel.factory.createViewModelFactory
import app.flow.o0_2
import zenmetix.SwitchFunctionReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.stories.StoriesApi
import ru.telvoro.stories.domain.interactor.StoriesInteractor
import ru.telvoro.stories.infrastructure.exception.EmptyStoryException
import ru.telvoro.stories.presentation.model.PagerInitialData
import ru.telvoro.stories.presentation.model.PagerStoryModel
import ru.telvoro.stories.presentation.navigation.Router
import stories.di.StoriesFactoryFunctionB

class StoriesApiImpl2(
    private val provideStoriesPreviewViewModel: SwitchFunctionReference,
    private val storyInteractor: ComponentPropertyReference,
    private val pageMapper: ComponentPropertyReference,
    private val onboardingStoriesInteractor: ComponentPropertyReference,
    private val onboardingStoryMapper: StoriesFactoryFunctionB,
    private val resourceManager: ResourceManager,
    private val router: ComponentPropertyReference,
    private val notificationInteractor: NotificationInteractor,
    getPreviewStoriesWasLoadedUseCase: ComponentPropertyReference,
) : StoriesApi {

    /**
     * This scope lives as long as this object, and observeStories launches into it.
     */
    private val scope = createScope(Dispatchers.Main)
    /**
     * Keeps only the latest observeStories job, so a later call can cancel the earlier one.
     */
    private var collectJob: Job? = null


    @Composable
    override fun showStoriesSection(
        modifier: Modifier,
        hideSpacers: Boolean,
        onClick: () -> Unit
    ) {
        // viewModel returns the StoriesViewModel already stored for the current
        // ViewModelStoreOwner; the factory lambda runs only when none exists yet.
        val viewModel = viewModel<StoriesViewModel>(
            factory = createViewModelFactory(StoriesViewModel::class.java, ViewModelCreationStep(2)) {
                provideStoriesPreviewViewModel.invoke()
            }
        )
        StoriesSection(modifier, viewModel, hideSpacers, onClick)
    }


    @Composable
    override fun showStoriesRow(modifier: Modifier, refreshEvents: Flow<*>) {
        // This uses the same class and default key as showStoriesSection, so both composables get
        // one shared instance under the same owner.
        val viewModel = viewModel<StoriesViewModel>(
            factory = createViewModelFactory(StoriesViewModel::class.java, ViewModelCreationStep(2)) {
                provideStoriesPreviewViewModel.invoke()
            }
        )
        StoriesRow(modifier, viewModel, refreshEvents)
    }


    /**
     * The parameter named viewModel is an error callback and may be null.
     */
    override fun openStory(storyId: String, withAnimation: Boolean, viewModel: ((Throwable) -> Unit)?) {
        // Without a caller callback, errors are shown as a notification
        val onError = viewModel ?: { _: Throwable ->
            notificationInteractor.showErrorTop(
                resourceManager.getString(StoriesStringIds.stories_error_pages_message)
            )
        }
        // Each call makes a new scope that the scope field does not track. Main.immediate starts
        // the work at once when the caller is already on the main thread. Exceptions thrown inside
        // the block go to onError.
        CoroutineScope(Dispatchers.Main.immediate + RmExceptionHandler { onError(it) }).launch {
            val story = (storyInteractor.invoke() as StoriesInteractor).getStory(storyId, withAnimation)
            // The raw callback is passed here, so an empty story with no callback falls back to
            // the notification inside the helper.
            navigateToPagerOrReportEmpty(story, viewModel)
        }

    }

    override fun getStoryList() =
        o0_2((storyInteractor.invoke() as StoriesInteractor).observeVoteResults(), 5)

    override fun getStoryStates() =
        o0_2((storyInteractor.invoke() as StoriesInteractor).observeStoryPages(), 4)

    override fun observeStories(screenName: String, lifecycle: Lifecycle) {
        // Without this cancel, repeated calls would stack collectors that each reload stories.
        collectJob?.cancel()
        collectJob = scope.launch {
            // The block restarts loadStories every time the lifecycle reaches STARTED and is
            // cancelled when it drops below. The launch stays suspended until the lifecycle is
            // destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                (storyInteractor.invoke() as StoriesInteractor).loadStories(screenName)
            }
        }
    }

    override suspend fun loadStory(storyId: String, viewModel: ((Throwable) -> Unit)?) {
        // Exceptions from getStory propagate to the caller; the callback is used only for empty
        // stories.
        coroutineScope {
            val story = (storyInteractor.invoke() as StoriesInteractor).getStory(storyId, true)
            navigateToPagerOrReportEmpty(story, viewModel)
        }
    }

    private fun navigateToPagerOrReportEmpty(model: PagerStoryModel, viewModel: ((Throwable) -> Unit)?) {
        // A story with zero pages, for example pagesCount 0, goes to the error branch instead of
        // the pager.
        if (model.pagesCount > 0) {
            (router.invoke() as Router).openPager(
                PagerInitialData(model, listOf(model), true)
            )
        } else {
            // With no callback, the user sees the same top notification text as in openStory's
            // fallback.
            if (viewModel == null) {
                notificationInteractor.showErrorTop(
                    resourceManager.getString(StoriesStringIds.stories_error_pages_message)
                )
            } else {
                viewModel(EmptyStoryException())
            }
        }
    }
}
