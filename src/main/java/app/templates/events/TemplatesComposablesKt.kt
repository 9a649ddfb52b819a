/*
 * Builds the Compose UI for a templates screen from a view-model state. TemplatesScreen observes
 * the view model's LiveData and, once a value arrives, passes it with a commands source to
 * TemplatesScaffold, which draws the top bar, runs the commands effect and lays out the content.
 * TemplatesContent picks a loading skeleton, an error placeholder or the body from the content
 * state. The body shows filter chips, an empty placeholder, a plain reorderable list, or one of
 * two onboarding layouts. Every user action goes back as a TemplatesEvent through one onEvent
 * callback that ends in viewModel::perform, and isReorderingActive switches chips, top-bar icon
 * and list gestures into reorder mode.
 */
package app.templates.events

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import buttoncolors.primaryButtonColors

import buttons.AppButton
import buttons.ButtonModel

import chipgroup.ChipGroup

import chips.ChipItem
import chips.ChipLabel
import chips.item.ChipState
import skeleton.Skeleton
import chips.chipDimensions

import commands.CommandsEffect
import commands.CommandsSource

import components.buttonStyle
import components.rememberReorderState
import components.reorderableGestures

import errorview.ErrorPlaceholder

import infobutton.PlaceholderButton

import infoplaceholder.Placeholder

import placeholder.ScreenPlaceholder
import placeholder.placeholderStyle

import ru.telvoro.valvorio.presentation.model.templates.FilterState
import ru.telvoro.valvorio.presentation.model.templates.FilterType
import ru.telvoro.valvorio.presentation.model.templates.TemplatesContentState
import ru.telvoro.valvorio.presentation.model.templates.TemplatesEvent
import ru.telvoro.valvorio.presentation.model.templates.TemplatesModel
import ru.telvoro.valvorio.presentation.model.templates.TemplatesState

import scaffold.ScreenScaffold

import skeleton.ListSkeleton

import snackbar.SnackbarState

import strings.R

import templatelist.templateItems

import text.TextValue

import theme.AppColors

import tooltip.Tooltip

import tooltipkit.tooltipAppearance

import tooltipmodel.TooltipAlignment
import tooltipmodel.TooltipPlacement
import tooltipmodel.TooltipSide
import tooltipmodel.TooltipText

import tooltipshape.tooltipStyle

import topbar.AppTopBar
import topbar.TooltipAnchor
import topbar.TooltipAnchorIcon
import topbar.TopBarActions
import topbar.TopBarContent
import topbar.TopBarTitle

import topbaraction.IconAction

import topbarstate.TopBarStyle

import topbarstyle.rememberTopBarStyle

import uikit.chipColors
import uikit.thenIf

import app.templates.presenter.TemplatesViewModel

/**
 * Placeholder for an empty list with onboarding off; it passes no image and empty content, fills
 * the space it gets and pads for the navigation bar so it does not sit under it.
 */
@Composable
fun EmptyState() {
    ScreenPlaceholder(
        modifier = Modifier.fillMaxSize().navigationBarsPadding(),
        content = {},
        image = null,
    )
}

/**
 * Full-size error placeholder on the background color, with a title, a button label from string
 * resources, and a button that calls onRetry.
 */
@Composable
fun ErrorState(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = stringResource(R.string.templates_v2_templates_error_title)
    val buttonText = stringResource(R.string.templates_v2_templates_error_button)

    ErrorPlaceholder(
        modifier = Modifier.fillMaxSize(),
        style = placeholderStyle(backgroundColor = AppColors.background),
        title = title,
        buttonText = buttonText,
        onButtonClick = remember { { onRetry() } },
    )
}

/**
 * Makes one chip per entry of state.items, in that order, and hands them to ChipGroup. For
 * example, with items [ALL, AUTOMATIC_PAYMENTS], ALL selected and reordering on, ALL is Selected
 * and AUTOMATIC_PAYMENTS is Disabled; with reordering off, AUTOMATIC_PAYMENTS is Default.
 */
@Composable
fun FilterChips(
    state: FilterState,
    isReorderingActive: Boolean,
    onEvent: (TemplatesEvent) -> Unit,
) {
    val items = state.items.map { filterType ->
        val chipState = when {
            // The selected check comes first, so the selected chip stays Selected and is not shown
            // disabled while reordering.
            filterType == state.selected -> ChipState.Selected
            isReorderingActive -> ChipState.Disabled
            else -> ChipState.Default
        }
        // Only a chip in the default state reacts to clicks
        val onClick: (() -> Unit)? = remember(chipState) {
            if (chipState == ChipState.Default) {
                { onEvent(TemplatesEvent.SelectFilter(filterType)) }
            } else {
                null
            }
        }
        val label = ChipLabel(
            text = TextValue(stringResource(filterType.titleRes)),
            icon = null,
        )
        val chipColors = chipColors(
            selectedBackgroundColor = AppColors.primary,
            selectedTextColor = AppColors.onPrimary,
        )
        val dimensions = chipDimensions()
        ChipItem(
            id = null,
            label = label,
            icon = null,
            modifier = Modifier,
            state = chipState,
            dimensions = dimensions,
            colors = chipColors,
            onClick = onClick,
        )
    }

    ChipGroup(items = items)
}

/**
 * Loading view. When onboarding is available, it first draws a row of two static skeleton blocks,
 * 40 dp high and 64 dp and 140 dp wide, 8 dp apart, with 24 dp horizontal and 12 dp vertical
 * padding. The list skeleton is drawn in every case.
 */
@Composable
fun LoadingState(onBoardingAvailable: Boolean) {
    if (onBoardingAvailable) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 24.dp,
                    vertical = 12.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Skeleton(
                shape = null,
                animated = false,
                color = null,
                height = 40.dp,
                width = 64.dp,
                content = {},
            )
            Skeleton(
                shape = null,
                animated = false,
                color = null,
                height = 40.dp,
                width = 140.dp,
                content = {},
            )
        }
    }
    ListSkeleton()
}

/**
 * Onboarding placeholder whose title and subtitle depend on the filter type. Each when is used as
 * an expression with no else, so a new FilterType value fails to compile here until it gets
 * strings. The button sends Onboarding.
 */
@Composable
fun OnboardingCard(
    modifier: Modifier,
    type: FilterType,
    onEvent: (TemplatesEvent) -> Unit,
) {
    val title = when (type) {
        FilterType.ALL -> R.string.templates_v2_onboarding_templates_title
        FilterType.AUTOMATIC_PAYMENTS -> R.string.templates_v2_onboarding_automatic_templates_title
    }
    val subtitle = when (type) {
        FilterType.ALL -> R.string.templates_v2_onboarding_templates_subtitle
        FilterType.AUTOMATIC_PAYMENTS -> R.string.templates_v2_onboarding_automatic_templates_subtitle
    }

    // Bottom padding is the navigation-bar inset plus 12 dp, so a 48 dp bar gives 60 dp.
    Box(
        modifier = modifier.padding(
            bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 12.dp,
        ),
        contentAlignment = Alignment.Center,
    ) {
        Placeholder(
            title = stringResource(title),
            subtitle = stringResource(subtitle),
            button = PlaceholderButton(
                text = stringResource(R.string.templates_v2_onboarding_button),
                onClick = { onEvent(TemplatesEvent.Onboarding) },
            ),
            style = placeholderStyle(buttonColors = primaryButtonColors()),
        )
    }
}

/**
 * Draws a tooltip in a full-size box aligned to the top end, placed below its anchor icon with
 * Last alignment, an arrow centered at 0.5 of its width and a 16 dp top margin. Visibility, click
 * and dismiss are all controlled by the caller.
 */
@Composable
fun ReorderTooltip(
    visible: Boolean,
    tooltipState: TooltipAnchor,
    onDismiss: () -> Unit,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopEnd,
    ) {
        Tooltip(
            text = TooltipText(
                text = stringResource(R.string.templates_v2_reorder_tooltip),
            ),
            placement = TooltipPlacement(
                side = TooltipSide.Bottom,
                alignment = TooltipAlignment.Last,
            ),
            visible = visible,
            onClick = onClick,
            appearance = tooltipAppearance(
                tooltipStyle(
                    cornerRadius = 8.dp,
                    margin = PaddingValues(top = 16.dp),
                    contentPadding = PaddingValues(
                        horizontal = 16.dp,
                        vertical = 8.dp,
                    ),
                    arrowWidth = 12.dp,
                    arrowPosition = 0.5f,
                ),
            ),
            onDismiss = onDismiss,
            content = {
                TooltipAnchorIcon(anchor = tooltipState)
            },
        )
    }
}

/**
 * Dispatches on the content state: Content shows the body, Loading the skeleton and Error the
 * retry placeholder. Any other content state draws an empty column.
 */
@Composable
fun TemplatesContent(
    state: TemplatesState,
    onEvent: (TemplatesEvent) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        when (state.contentState) {
            is TemplatesContentState.Content -> {
                TemplatesBody(
                    state = state,
                    onEvent = onEvent,
                )
            }

            is TemplatesContentState.Loading -> {
                LoadingState(
                    onBoardingAvailable = state.isOnBoardingAvailable,
                )
            }

            is TemplatesContentState.Error -> {
                ErrorState(
                    onRetry = remember { { onEvent(TemplatesEvent.Retry) } },
                )
            }

            else -> Unit
        }
    }
}

/**
 * Chooses the list layout. An empty list with onboarding off gives EmptyState. With onboarding on
 * and at most two items, including zero, the card sits under the list. With onboarding on and more
 * items, a button floats over the list. Otherwise it shows the plain list, padded by the
 * navigation-bar inset. For example, onboarding on with three items gives the floating-button
 * layout.
 */
@Composable
fun ColumnScope.TemplatesBody(
    state: TemplatesState,
    onEvent: (TemplatesEvent) -> Unit,
) {
    // The remember keys are the list and the filter state, so a new value is made whenever either
    // changes; derivedStateOf then reads the plain parameter.
    val reorderedList by remember(state.list, state.filterState) {
        derivedStateOf { state.list }
    }

    // Chips are drawn only when the filter state is enabled, so the list then starts at the top of
    // the column.
    if (state.filterState.isEnable) {
        FilterChips(
            state = state.filterState,
            isReorderingActive = state.isReorderingActive,
            onEvent = onEvent,
        )
    }

    if (reorderedList.isEmpty() && !state.isOnBoardingAvailable) {
        EmptyState()
    } else {
        if (state.isOnBoardingAvailable && reorderedList.size <= 2) {
            OnboardingList(
                list = reorderedList,
                isReorderingActive = state.isReorderingActive,
                selected = state.filterState.selected,
                onEvent = onEvent,
            )
        } else if (state.isOnBoardingAvailable) {
            OnboardingList(
                list = reorderedList,
                isReorderingActive = state.isReorderingActive,
                onEvent = onEvent,
            )
        } else {
            TemplatesLazyList(
                list = reorderedList,
                isReorderingActive = state.isReorderingActive,
                contentPadding = WindowInsets.navigationBars.asPaddingValues(),
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Shows the templates in a LazyColumn that can be dragged to reorder. The list keeps a local copy
 * of the order, moves items in that copy during a drag, and sends every new order to the view
 * model as a Reorder event.
 */
@Composable
fun TemplatesLazyList(
    list: List<TemplatesModel>,
    isReorderingActive: Boolean,
    contentPadding: PaddingValues,
    onEvent: (TemplatesEvent) -> Unit,
) {
    // Local order that drags change; a new list from the state replaces it, which drops any local
    // moves not yet reflected there.
    val itemsState = remember(list) { mutableStateOf(list) }

    // Index of the first item matching the condition, or the list size when there is none
    val firstReorderableIndex = remember(list) {
        val condition: (TemplatesModel) -> Boolean = { item -> item.isReorderable() }
        var index = 0
        // Linear scan. isReorderable results [false, false, true] give 2; if no item is
        // reorderable, three items give 3.
        while (index < list.size && !condition(list[index])) {
            index++
        }
        mutableIntStateOf(index)
    }

    val hapticFeedback = LocalHapticFeedback.current
    val lazyListState = rememberLazyListState()
    val reorderableState = rememberReorderState(
        lazyListState = lazyListState,
        orientation = Orientation.Vertical,
        firstReorderableIndex = firstReorderableIndex.intValue,
        onDragStart = {},
        onMove = { from: Int, to: Int ->
            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            itemsState.value = itemsState.value.toMutableList().apply { add(to, removeAt(from)) }
            onEvent(TemplatesEvent.Reorder(itemsState.value))
        },
    )

    // Nullable Unit state, starting at null, kept across recompositions and shared with
    // templateItems.
    val shouldVibrateOnDrop = remember { mutableStateOf<Unit?>(null) }

    // Runs on first composition and again each time a different list arrives, jumping back to the
    // first item.
    LaunchedEffect(list) {
        lazyListState.scrollToItem(0)
    }

    // The drag gestures are attached only while reordering is active; a drag start triggers a
    // long-press vibration.
    LazyColumn(
        modifier = Modifier
            .testTag("templates_tag")
            .thenIf(
                isReorderingActive,
                reorderableGestures(
                    state = reorderableState,
                    onDragStarted = { hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress) },
                    onDragStopped = {},
                ),
            ),
        state = lazyListState,
        contentPadding = contentPadding,
    ) {
        templateItems(
            itemsState = itemsState,
            reorderableState = reorderableState,
            isReorderingActive = isReorderingActive,
            onEvent = onEvent,
            shouldVibrateOnDrop = shouldVibrateOnDrop,
        )
    }
}

/**
 * Puts the list and a bottom-centered onboarding button in a box padded by the navigation-bar
 * inset. The button's measured height becomes the list's bottom content padding. It starts at 0
 * dp, so the first frame has no padding until onSizeChanged reports a height and a recomposition
 * follows.
 */
@Composable
fun OnboardingList(
    list: List<TemplatesModel>,
    isReorderingActive: Boolean,
    onEvent: (TemplatesEvent) -> Unit,
) {
    val density = LocalDensity.current
    var buttonHeight by remember { mutableStateOf(0.dp) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(WindowInsets.navigationBars.asPaddingValues()),
    ) {
        // The list keeps space at the bottom for the button drawn above it
        TemplatesLazyList(
            list = list,
            isReorderingActive = isReorderingActive,
            contentPadding = PaddingValues(bottom = buttonHeight),
            onEvent = onEvent,
        )
        val buttonModifier = Modifier
            .align(Alignment.BottomCenter)
            .onSizeChanged { size ->
                buttonHeight = with(density) { size.height.toDp() }
            }
        AppButton(
            model = ButtonModel(
                text = stringResource(R.string.templates_v2_onboarding_button),
                onClick = { onEvent(TemplatesEvent.Onboarding) },
            ),
            modifier = buttonModifier,
            style = buttonStyle(colors = primaryButtonColors()),
        )
    }
}

/**
 * Column version for short lists: the list comes first with navigation-bar padding, and the
 * onboarding card for the selected filter takes the remaining height through weight(1f).
 */
@Composable
fun ColumnScope.OnboardingList(
    list: List<TemplatesModel>,
    isReorderingActive: Boolean,
    selected: FilterType,
    onEvent: (TemplatesEvent) -> Unit,
) {
    TemplatesLazyList(
        list = list,
        isReorderingActive = isReorderingActive,
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        onEvent = onEvent,
    )
    OnboardingCard(
        modifier = Modifier.weight(1f),
        type = selected,
        onEvent = onEvent,
    )
}

/**
 * The top bar has at most one action, shown only when editing is allowed: a checkmark that sends
 * FinishReorder while reordering, otherwise an arrows icon that sends StartReorder. Back always
 * sends Back. The expanded and collapsed titles use the same string.
 */
@Composable
fun TopBar(
    editEnabled: Boolean,
    isReorderingActive: Boolean,
    style: TopBarStyle,
    onEvent: (TemplatesEvent) -> Unit,
) {
    val actions = buildList {
        if (editEnabled) {
            if (isReorderingActive) {
                add(
                    IconAction(
                        icon = painterResource(icons.R.drawable.vienna_icon_checkmark),
                        contentDescription = null,
                        testTag = null,
                        onClick = { onEvent(TemplatesEvent.FinishReorder) },
                    )
                )
            } else {
                add(
                    IconAction(
                        icon = painterResource(icons.R.drawable.vienna_icon_arrows_top_down),
                        contentDescription = null,
                        testTag = null,
                        onClick = { onEvent(TemplatesEvent.StartReorder) },
                    )
                )
            }
        }
    }
    val contentData = TopBarContent(
        title = TopBarTitle(
            title = TextValue(stringResource(R.string.templates_v2_templates_title)),
            collapsedTitle = TextValue(stringResource(R.string.templates_v2_templates_title)),
        ),
        subtitle = null,
        badge = null,
    )
    val backAction = IconAction(
        icon = painterResource(icons.R.drawable.vienna_icon_back),
        contentDescription = null,
        testTag = null,
        onClick = { onEvent(TemplatesEvent.Back) },
    )
    AppTopBar(
        content = contentData,
        style = style,
        windowPadding = WindowInsets.statusBars.asPaddingValues(),
        navigationAction = backAction,
        actions = TopBarActions(actions),
        transparent = false,
    )
}

@Composable
fun TemplatesScreen(
    viewModel: TemplatesViewModel,
) {
    // observeAsState starts at null until the LiveData emits a value, and nothing is drawn before
    // then.
    val state = viewModel.state().observeAsState().value
    if (state != null) {
        TemplatesScaffold(
            state = state,
            onEvent = viewModel::perform,
            queue = CommandsSource(viewModel.commands()),
        )
    }
}

/**
 * Keeps the top-bar style, a snackbar state and a coroutine scope across recompositions and passes
 * the scope, the snackbar state and the resources to CommandsEffect along with the command queue
 * and onEvent. The scaffold's padding is applied only to TemplatesContent, not to the top bar.
 */
@Composable
fun TemplatesScaffold(
    state: TemplatesState,
    onEvent: (TemplatesEvent) -> Unit,
    queue: CommandsSource,
) {
    val style = rememberTopBarStyle()
    val snackbarState = remember { SnackbarState() }
    val coroutineScope = rememberCoroutineScope()
    val resources = LocalResources.current

    ScreenScaffold { padding ->
        TopBar(
            editEnabled = state.isEditAllow,
            isReorderingActive = state.isReorderingActive,
            style = style,
            onEvent = onEvent,
        )
        CommandsEffect(
            source = queue,
            coroutineScope = coroutineScope,
            resources = resources,
            snackbarState = snackbarState,
            onEvent = onEvent,
        )
        val paddingModifier = Modifier.padding(padding)
        TemplatesContent(
            state = state,
            onEvent = onEvent,
            modifier = paddingModifier,
        )
    }
}
