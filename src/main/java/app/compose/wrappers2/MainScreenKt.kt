/*
 * Builds the main screen from a MainViewModel. MainScreen observes the view model's state
 * LiveData, links resume and pause to loading and cancelling products, and passes state, a command
 * queue and an event callback to MainContent. MainContent shows notification commands and picks
 * either a suggestions header driven by a nested-scroll motion holder or a plain toolbar. It then
 * wraps MainScreenLayout in pull-to-refresh. MainScreenLayout stacks suggestions, animated
 * stories, main content and accounts in one scrolled column, which shares its ScrollState with the
 * header. A Unit shared flow is emitted on pull-to-refresh and handed down to these blocks.
 */
package app.compose.wrappers2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import collapsing.MotionScrollHolder
import ru.telvoro.core.mvvm.command.CommandsQueue
import app.livedata.RequestQueueHolder
import commandhandler.HandleCommands
import designsystem.PullRefresh
import designsystem.createSaver
import effect.OnLifecycleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import modifier.thenIf
import motion.MainMotionAnimateValue
import notification.Notification
import notification.NotificationHost
import notification.NotificationHostState
import allproducts.MainViewModel
import ru.telvoro.mainv2.presentation.model.main.MainScreenCommand
import ru.telvoro.mainv2.presentation.model.main.MainViewEvent
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.mainv2.presentation.ui.compose.MainScreenContent

/**
 * Pivot at the horizontal centre of the top edge, so stories scale from their top rather than from
 * their middle.
 */
private val ScaleTransformOrigin = TransformOrigin(0.5f, 0f)

@Composable
fun MainScreen(
    viewModel: MainViewModel,
    screenContent: MainScreenContent,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Until the LiveData emits, the screen renders MainViewState.Initial.
    val currentState = viewModel
        .state()
        .observeAsState(MainViewState.Initial())
    // Products are refreshed on every resume, and their loading is cancelled on every pause.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
        viewModel.perform(MainViewEvent.UpdateMainProductsState)
    }
    OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) {
        viewModel.perform(MainViewEvent.CancelMainProductsLoading)
    }
    // Keyed on Unit, so observation is registered once when the screen enters composition and not
    // on every recomposition, with perform as the handler.
    LaunchedEffect(Unit) {
        viewModel.baseScreenCommandsLiveData.observeLiveData(lifecycle, viewModel::perform)
    }
    val commands = viewModel.commands as CommandsQueue<MainScreenCommand>
    MainContent(
        state = currentState.value,
        requestQueue = RequestQueueHolder(commands),
        content = screenContent,
        dispatchEvent = viewModel::perform,
    )
    // Restarts only when the state value changes by equality, so onStateRendered runs once for
    // each distinct state shown.
    LaunchedEffect(currentState.value) {
        viewModel.onStateRendered()
    }
}

@Composable
fun MainContent(
    state: MainViewState,
    requestQueue: RequestQueueHolder,
    content: MainScreenContent,
    dispatchEvent: (MainViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    // One MutableSharedFlow lives as long as this composition. It has no replay, so an emit made
    // while nothing collects is not kept for later collectors.
    val bannersRefresh = remember {
        mutableStateOf(MutableSharedFlow<Unit>())
    }
    val listState = rememberScrollState()
    // Only when compact stories are available: on entry and on each change of isStoriesCompact,
    // the list jumps back to the top and a carousel update is requested.
    if (state.isCompactStoriesAvailable) {
        LaunchedEffect(state.isStoriesCompact) {
            listState.scrollTo(0)
            dispatchEvent.invoke(MainViewEvent.UpdateCarousel)
        }
    }
    val snackbarState = remember { NotificationHostState() }
    // Only ShowNotification commands are acted on here. Because the effect's invoke suspends, it
    // is launched in the remembered scope.
    HandleCommands(requestQueue) { command ->
        if (command is MainScreenCommand.ShowNotification) {
            coroutineScope.launch {
                ShowNotificationEffect(snackbarState, command).invoke()
            }
        }
    }
    // With suggestions on top, a saveable motion value survives recreation through toSaveable and
    // fromSaveable. Its holder feeds both the header and PullRefresh's nested scrolling. Null
    // selects the plain toolbar and no nested scroll connection.
    val motionScrollHolder: MotionScrollHolder? =
        if (state.isSuggestionsOnTopAvailable) {
            val motionAnimateValue = rememberSaveable(
                0f, 0f, 0f, 0f,
                saver = createSaver(
                    save = { value -> value.toSaveable() },
                    restore = { MainMotionAnimateValue.fromSaveable(it) },
                ),
            ) {
                MainMotionAnimateValue(0f, 0f, 0f, 0f, 0f)
            }
            // Reassigned on each recomposition, so the motion value follows the same listState
            // that scrolls the column.
            motionAnimateValue.state = listState
            MotionScrollHolder(motionAnimateValue)
        } else {
            null
        }
    // Status bar padding on the root applies only when the suggestions header is not shown.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.backgroundPrimary)
            .thenIf(!state.isSuggestionsOnTopAvailable, Modifier.statusBarsPadding())
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.backgroundSecondary)
        ) {
            if (motionScrollHolder != null) {
                MainSuggestions(
                    state,
                    dispatchEvent,
                    listState,
                    content,
                    motionScrollHolder.motionValue,
                )
            } else {
                content.showToolbarWidget(
                    Modifier.statusBarsPadding(),
                    state.toolbarCustomViewType,
                    state.notificationCount,
                    { dispatchEvent.invoke(MainViewEvent.Refresh()) },
                    { dispatchEvent.invoke(MainViewEvent.Search) },
                )
            }
            // A pull both emits into the banner flow and dispatches Refresh. The emit is launched
            // because it suspends. weight(1f) gives this area all the height left below the header
            // or toolbar.
            PullRefresh(
                onRefresh = {
                    coroutineScope.launch { bannersRefresh.value.emit(Unit) }
                    dispatchEvent.invoke(MainViewEvent.Refresh())
                },
                modifier = Modifier
                    .weight(1f)
                    .let {
                        if (motionScrollHolder != null) {
                            it.nestedScroll(motionScrollHolder.connection)
                        } else {
                            it
                        }
                    },
            ) {
                MainScreenLayout(
                    state = state,
                    content = content,
                    listState = listState,
                    bannersRefresh = bannersRefresh.value,
                    dispatchEvent = dispatchEvent,
                    onCardDeliveryClose = { dispatchEvent.invoke(MainViewEvent.Refresh()) },
                    isHiddenBalance = state.isHiddenBalance,
                )
            }
        }
        // Drawn after the Column inside the Box, so notifications are layered above the screen
        // content.
        NotificationHost(snackbarState) { data ->
            Notification(data)
        }
    }
}

@Composable
fun MainScreenLayout(
    state: MainViewState,
    content: MainScreenContent,
    listState: ScrollState,
    bannersRefresh: Flow<Unit>,
    dispatchEvent: (MainViewEvent) -> Unit,
    onCardDeliveryClose: () -> Unit,
    isHiddenBalance: Boolean,
) {
    // Scrolls with the ScrollState that MainContent resets when stories change and binds to the
    // motion value. The test tag identifies the column in UI tests.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(listState)
            .padding(bottom = 24.dp)
            .testTag("main_screen_content_tag")
    ) {
        val isStoriesCompact = state.isStoriesCompact
        val suggestions = state.importantSuggestions
        val isSuggestionsOnTop = state.isSuggestionsOnTopAvailable
        // The callbacks map to Refresh, with or without the argument the child supplies, or to
        // Search.
        ImportantSuggestions(
            suggestions,
            content,
            isStoriesCompact,
            isSuggestionsOnTop,
            { dispatchEvent.invoke(MainViewEvent.Refresh()) },
            bannersRefresh,
            { dispatchEvent.invoke(MainViewEvent.Refresh(it)) },
            { dispatchEvent.invoke(MainViewEvent.Refresh(it)) },
            { dispatchEvent.invoke(MainViewEvent.Search) },
        )
        Spacer(Modifier.height(6.dp))
        // Stories block collapses and expands with fade, vertical resize and scale
        AnimatedVisibility(
            visible = !state.isStoriesCompact,
            enter = fadeIn(storiesSpring()) +
                expandVertically(storiesSpring()) +
                scaleIn(storiesSpring(), initialScale = 0.75f, transformOrigin = ScaleTransformOrigin),
            exit = fadeOut(storiesSpring()) +
                shrinkVertically(storiesSpring()) +
                scaleOut(storiesSpring(), targetScale = 0.75f, transformOrigin = ScaleTransformOrigin),
        ) {
            content.showStories(bannersRefresh)
        }
        Spacer(Modifier.height(6.dp))
        // The two-argument callback ignores its second argument and forwards only the first as
        // Refresh.
        content.showMainContent(
            state.favoriteProductsState,
            state.isHiddenBalance,
            { dispatchEvent.invoke(MainViewEvent.Refresh()) },
            { dispatchEvent.invoke(MainViewEvent.Refresh(it)) },
            { dispatchEvent.invoke(MainViewEvent.Refresh(it)) },
            { dispatchEvent.invoke(MainViewEvent.Refresh(it)) },
            { dispatchEvent.invoke(MainViewEvent.Refresh(it)) },
            { dispatchEvent.invoke(MainViewEvent.Refresh(it)) },
            state.cardDelivery,
            onCardDeliveryClose,
            state.stubs,
            { dispatchEvent.invoke(MainViewEvent.Refresh()) },
            bannersRefresh,
            { dispatchEvent.invoke(MainViewEvent.Refresh(it)) },
            listState,
            { item, _ -> dispatchEvent.invoke(MainViewEvent.Refresh(item)) },
            state.isMoneyBlocked,
            { dispatchEvent.invoke(MainViewEvent.Search) },
        )
        // The last argument is true only while the list is not scrolling. Reading
        // isScrollInProgress here recomposes the section when scrolling starts or stops.
        content.showAccountsSection(
            Modifier
                .padding(top = 8.dp)
                .testTag("banners_carousel_content_tag"),
            bannersRefresh,
            isHiddenBalance,
            !listState.isScrollInProgress,
        )
    }
}

/**
 * Generic, so one definition serves fade and scale (Float) as well as expand and shrink (IntSize).
 * Each call builds a new spec with the same damping ratio and stiffness.
 */
fun <T> storiesSpring(): SpringSpec<T> = spring(dampingRatio = 0.98f, stiffness = 136f)
