/*
 * Builds the loan details screen in Compose. LoanDetailsHistory owns the scroll state and two
 * measured offsets, hosts a Scaffold whose top bar is ScreenTopBar, and renders LoanDetailsContent
 * as its body. LoanDetailsContent stacks the summary card and the other widgets in one vertically
 * scrolling column and blocks touches while documents or the schedule load. LoanDetailsSummary
 * measures its two header widgets and reports their sizes upward, and LoanDetailsHistory compares
 * the scroll position with those sizes to decide when the top bar shows the title and the
 * subtitle. An onboarding event is sent on entering composition, and a spinner overlay follows
 * state.isOverlayLoading.
 */
package loandetails.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.clickableicon.ViennaDefaultClickableIconModel
import loan3.AccountWidget
import loanwidgets.LoanButtonsHeaderWidget
import loanwidgets.LoanNextDateHeaderWidget
import loan3.LoanOthersWidget
import loanwidgets.LoanPaymentActionButton
import loan3.LoanPaymentHeaderWidget
import loan3.LoanPaymentStatusWidget
import loan3.LoanRemainingPaymentWidget
import ru.telvoro.loandetails.presentation.model.LoanDetailsEvent
import ru.telvoro.loandetails.presentation.model.LoanDetailsState
import ru.telvoro.loandetails.presentation.model.widgets.LoanButtonsHeaderWidgetState
import ru.telvoro.loandetails.presentation.model.widgets.LoanOthersWidgetState
import ru.telvoro.loandetails.presentation.ui.compose.widgets.LoanPaymentHistoryContent
import viennaicons.R
import viennatheme.ViennaColors
import app.navbar.TopAppBarWithStrings
import app.navbar.ViennaDefaults

@Composable
fun LoanDetailsContent(
    modifier: Modifier,
    state: LoanDetailsState,
    paymentHistoryContent: LoanPaymentHistoryContent,
    scrollState: ScrollState,
    onEvent: (LoanDetailsEvent) -> Unit,
    onPaymentHeaderOffsetChanged: (Int) -> Unit,
    onNextDateOffsetChanged: (Int) -> Unit,
) {
    // True when the others widget is Content with documents loading, or else when the buttons
    // header is Content with the schedule loading; every other combination, including non-Content
    // states, gives false. For example, others in a non-Content state and buttons Content with
    // isScheduleLoading true yields true through the second branch.
    val isLoading = (state.loanOthersWidgetState as? LoanOthersWidgetState.Content)
        ?.takeIf { it.isDocumentsLoading }
        ?.let { true }
        ?: (state.loanButtonsHeaderWidgetState as? LoanButtonsHeaderWidgetState.Content)
            ?.takeIf { it.isScheduleLoading }
            ?.let { true }
        ?: false
    // Both branches scroll with the same hoisted scrollState, so switching between them keeps the
    // position; the loading branch only adds a touch-consuming layer inside the scroll.
    val contentModifier = if (isLoading) {
        modifier
            .verticalScroll(scrollState)
            .composed {
                // Swallows touches while documents or the schedule are loading.
                Modifier.pointerInput(Unit) {
                    // Keyed on Unit, this loop never restarts; it ends only when isLoading turns
                    // false and the modifier leaves the chain, which cancels its coroutine.
                    // Consuming in the Initial pass marks each change before the child widgets
                    // handle it, so their clicks do not fire.
                    awaitPointerEventScope {
                        while (true) {
                            awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
                        }
                    }
                }
            }
    } else {
        modifier.verticalScroll(scrollState)
    }
    Column(
        modifier = contentModifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        val density = LocalDensity.current
        LoanDetailsSummary(
            state = state,
            onEvent = onEvent,
            density = density,
            onPaymentHeaderOffsetChanged = onPaymentHeaderOffsetChanged,
            onNextDateOffsetChanged = onNextDateOffsetChanged,
        )
        AccountWidget(
            state = state.loanAccountWidgetState,
            onEvent = onEvent,
        )
        LoanRemainingPaymentWidget(
            state = state.loanRemainPaymentWidgetState,
            onEvent = { onEvent(LoanDetailsEvent.RemainPaymentWidgetClick) },
        )
        paymentHistoryContent.Content()
        LoanOthersWidget(
            state = state.loanOthersWidgetState,
            onEvent = onEvent,
        )
        // Ends the column with the navigation bar height so the last widget can scroll clear of
        // the system navigation bar.
        Spacer(
            modifier = Modifier.height(
                WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
            ),
        )
    }
}

/**
 * Draws the top card with rounded bottom corners; the two header widgets report their heights for
 * the top bar thresholds kept in LoanDetailsHistory.
 */
@Composable
fun LoanDetailsSummary(
    state: LoanDetailsState,
    onEvent: (LoanDetailsEvent) -> Unit,
    density: Density,
    onPaymentHeaderOffsetChanged: (Int) -> Unit,
    onNextDateOffsetChanged: (Int) -> Unit,
) {
    // Each padding is both applied in dp and added back in pixels to the reported offset, so one
    // value serves both uses.
    val paymentHeaderTopPadding = remember { 16.dp }
    val nextDateTopPadding = remember { 12.dp }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp))
            .background(ViennaColors.primaryBackground()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LoanPaymentHeaderWidget(
            state = state.loanPaymentHeaderWidgetState,
            modifier = Modifier
                .padding(top = paymentHeaderTopPadding)
                .onGloballyPositioned { coordinates ->
                    onPaymentHeaderOffsetChanged(
                        coordinates.size.height + with(density) { paymentHeaderTopPadding.roundToPx() },
                    )
                },
        )
        LoanNextDateHeaderWidget(
            state = state.loanNextDateHeaderWidgetState,
            modifier = Modifier
                .padding(top = nextDateTopPadding)
                .onGloballyPositioned { coordinates ->
                    onNextDateOffsetChanged(
                        coordinates.size.height + with(density) { nextDateTopPadding.roundToPx() },
                    )
                },
        )
        LoanButtonsHeaderWidget(
            state = state.loanButtonsHeaderWidgetState,
            onEvent = onEvent,
        )
        // With no status model, neither the status widget nor its spacer is drawn.
        state.loanPaymentStatusWidgetModel?.let { statusModel ->
            LoanPaymentStatusWidget(model = statusModel)
            Spacer(modifier = Modifier.height(8.dp))
        }
        LoanPaymentActionButton(
            showProlongationButton = state.isProlongationRequired,
            onEvent = { onEvent(LoanDetailsEvent.ProlongationClick) },
        )
    }
}

@Composable
fun LoanDetailsHistory(
    state: LoanDetailsState,
    loanPaymentHistoryContent: LoanPaymentHistoryContent,
    onEvent: (LoanDetailsEvent) -> Unit,
) {
    // Both start at 0 until the first layout reports, so before measurement any positive scroll
    // counts as past both headers.
    val paymentHeaderOffset = remember { mutableIntStateOf(0) }
    val nextDateOffset = remember { mutableIntStateOf(0) }
    val scrollState = rememberScrollState()
    // derivedStateOf rereads the scroll value and offset on each change but notifies readers only
    // when the Boolean flips, so the top bar recomposes on crossing the threshold, not on every
    // pixel. With offset 152, scroll 153 shows the title and scroll 152 hides it.
    val isTitleVisible = remember {
        derivedStateOf { scrollState.value > paymentHeaderOffset.intValue }
    }
    val isDescriptionVisible = remember {
        derivedStateOf { scrollState.value > nextDateOffset.intValue }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on Unit, the effect runs once per entry into composition; a later onEvent or lifecycle
    // change builds a new remembered block but does not relaunch it.
    LaunchedEffect(
        key1 = Unit,
        block = remember(onEvent, lifecycle) { LoanDetailsOnboardingEffect(onEvent, lifecycle) },
    )

    // The overlay is a later child of this Box, so it draws above the Scaffold.
    Box(modifier = Modifier.fillMaxSize().testTag("loan_details_container")) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                ScreenTopBar(
                    title = state.title,
                    description = state.subtitle,
                    isVisible = isTitleVisible.value,
                    isDescriptionVisible = isDescriptionVisible.value,
                    contentPadding = WindowInsets.statusBars.asPaddingValues(),
                    onBackClick = { onEvent(LoanDetailsEvent.BackClick) },
                )
            },
            backgroundColor = ViennaColors.secondaryBackground(),
        ) { paddingValues ->
            LoanDetailsContent(
                modifier = Modifier.padding(paddingValues),
                state = state,
                paymentHistoryContent = loanPaymentHistoryContent,
                scrollState = scrollState,
                onEvent = onEvent,
                onPaymentHeaderOffsetChanged = { paymentHeaderOffset.intValue = it },
                onNextDateOffsetChanged = { nextDateOffset.intValue = it },
            )
        }
        AnimatedVisibility(visible = state.isOverlayLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Passing null for title or subtitle hides that text while the bar and back icon stay; the outer
 * Box paints the primary background behind the status bar padding so the color extends under the
 * status bar.
 */
@Composable
fun ScreenTopBar(
    title: String?,
    description: String?,
    isVisible: Boolean,
    isDescriptionVisible: Boolean,
    contentPadding: PaddingValues,
    onBackClick: () -> Unit,
) {
    Box(modifier = Modifier.background(ViennaColors.primaryBackground())) {
        TopAppBarWithStrings(
            modifier = Modifier.padding(contentPadding),
            title = if (isVisible) title else null,
            subtitle = if (isDescriptionVisible) description else null,
            icon = ViennaDefaultClickableIconModel(
                null,
                null,
                onBackClick,
                painterResource(R.drawable.vienna_icon_back),
            ),
            colors = ViennaDefaults.topAppBarStyle(ViennaColors.primaryBackground()),
        )
    }
}
