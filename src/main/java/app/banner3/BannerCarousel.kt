/*
 * Renders a horizontal banner carousel from a carousel state and forwards every user and
 * visibility callback as a CarouselBannersEvent through the latest onPerformEvent.
 * CarouselContainer picks the initial, empty or loaded content. BannerCarouselContent owns the
 * pager state, pauses auto-scroll while the lifecycle is paused, and turns pager page changes into
 * selection and exposure callbacks. BannerPager maps each pager page to a banner through scopeId,
 * so the pager can hold more pages than there are banners. PageIndicators and findBannerIndex
 * translate a page back to a position in bannerIdList, and scrollToNextPage advances one page or
 * jumps to the middle page after the last.
 */
package app.banner3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import ru.telvoro.banner.presentation.model.CarouselBannersEvent
import ru.telvoro.banner.presentation.model.CarouselBannersState
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

import theme.BannerTheme

/**
 * Schedules one scroll after scrollTimeout milliseconds. The effect is keyed on the value passed
 * as pageCount, which the caller sets to the current page, so each page change cancels the pending
 * delay and starts a new one; this is what makes scrolling repeat. When disabled, the effect
 * leaves composition and any pending delay is cancelled.
 */
@Composable
fun AutoScrollEffect(
    autoScrollEnabled: Boolean,
    pageCount: Int,
    scrollTimeout: Long,
    scrollToNext: () -> Unit
) {
    if (autoScrollEnabled) {
        LaunchedEffect(pageCount) {
            delay(scrollTimeout.milliseconds)
            scrollToNext()
        }
    }
}

/**
 * Composes nothing for an empty entity list. The page count is pagerSize only when there are
 * several banners, so 3 banners with pagerSize 300 give 300 pages, while a single banner gives
 * exactly one page.
 */
@Composable
fun BannerCarouselContent(
    modifier: Modifier,
    padding: PaddingValues,
    pagerSize: Int,
    pagerInitialIndex: Int,
    scrollTimeout: Long,
    entityList: List<ElbeVelEntity>,
    bannerIdList: List<Long>,
    onEvent: (Int) -> Unit,
    trackBannerRenderExposure: (Int, Boolean, Boolean) -> Unit,
    onPageChanged: (Int) -> Unit,
    onPageSelected: (Int, Int) -> Unit,
    onAutoScroll: () -> Unit,
    scopeId: (Int, Int) -> Int,
    autoScrollEnabled: Boolean,
    showIndicators: Boolean,
    showArrows: Boolean,
    shortSwipe: Boolean
) {
    if (entityList.isEmpty()) return
    // Last pager page whose banner reported onShown; it is the "from" page passed to
    // onPageSelected when the current page changes.
    val visiblePage = remember { mutableStateOf<Int?>(null) }
    // Set just before an automatic scroll and cleared after the next page change is handled, so
    // exposure tracking can tell automatic scrolls from manual ones.
    val isAutoScrolled = remember { mutableStateOf(false) }
    // Mirrors pagerState.currentPage and keys AutoScrollEffect, restarting the timer on every page
    // change.
    val currentPage = remember { mutableIntStateOf(0) }
    val isResumed = remember { mutableStateOf(true) }
    // The first ON_RESUME only enables auto-scroll; each later resume also calls onAutoScroll.
    val isFirstResume = remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()

    val pagerState = rememberPagerState(initialPage = pagerInitialIndex) {
        if (entityList.size > 1) pagerSize else entityList.size
    }

    ObserveLifecycleEvents { event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (!isFirstResume.value) {
                    onAutoScroll()
                }
                isFirstResume.value = false
                isResumed.value = true
            }

            // Pausing drops the auto-scroll condition, cancelling the pending timer until the next
            // resume.
            Lifecycle.Event.ON_PAUSE -> isResumed.value = false

            else -> Unit
        }
    }

    // Auto-scroll needs indicators shown, the feature enabled and the screen resumed.
    AutoScrollEffect(showIndicators && autoScrollEnabled && isResumed.value, currentPage.intValue, scrollTimeout) {
        scope.launch {
            // The flag must be set before scrolling so the collector attributes the resulting page
            // change to auto-scroll.
            isAutoScrolled.value = true
            scrollToNextPage(pagerState)
        }
    }

    val isAutoScrollReported = remember { mutableStateOf(false) }
    // Captures autoScrollEnabled from the first composition only. The block below therefore fires
    // at most once, only when auto-scroll was off at first and later turned on, and only if the
    // collector has not already reported. It runs during composition rather than in an effect.
    val initialAutoScrollEnabled = remember { mutableStateOf(autoScrollEnabled) }

    // Reports the current page once when auto-scroll gets enabled after having been disabled initially
    if (autoScrollEnabled && !initialAutoScrollEnabled.value && !isAutoScrollReported.value) {
        onEvent(pagerState.settledPage)
        isAutoScrollReported.value = true
    }

    val isInitialDisplay = remember { mutableStateOf(true) }
    val currentAutoScrollEnabled = rememberUpdatedState(autoScrollEnabled)
    // rememberUpdatedState lets the long-running collector read the latest values without
    // restarting. isInitialDisplay is cleared at the end of every composition, so only the first
    // composition captures true.
    val currentIsInitialDisplay = rememberUpdatedState(isInitialDisplay.value)

    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page and then each distinct currentPage. For example,
        // moving from page 4 to 5 after the banner on page 4 was shown calls onPageSelected(4, 5).
        snapshotFlow { pagerState.currentPage }.collect { page ->
            currentPage.intValue = page
            val previous = visiblePage.value
            // Skipped when no banner has reported being shown yet, or when the shown page equals
            // the new page.
            if (previous != null && previous != page) {
                onPageSelected(previous, page)
            }
            // Exposure is tracked only while auto-scroll is enabled. Marking it reported also
            // stops the one-time onEvent block above from firing.
            if (currentAutoScrollEnabled.value) {
                trackBannerRenderExposure(page, isAutoScrolled.value, currentIsInitialDisplay.value)
                isAutoScrollReported.value = true
            }
            // Reset so the next change counts as manual unless another auto-scroll sets the flag
            // again.
            isAutoScrolled.value = false
        }
    }
    isInitialDisplay.value = false

    BannerTheme {
        Box(modifier = modifier) {
            BannerPager(
                banners = entityList,
                bannerIdList = bannerIdList,
                scopeId = scopeId,
                pagerState = pagerState,
                onPageChanged = onPageChanged,
                onBannerVisible = { page -> visiblePage.value = page },
                onPageSelected = onPageSelected,
                scope = scope,
                padding = padding,
                showArrows = showArrows,
                shortSwipe = shortSwipe
            )
            // Dots count banners, not pager pages. The selected dot is the bannerIdList position
            // of the banner on the current page.
            PageIndicators(
                pageCount = entityList.size,
                currentPage = findBannerIndex(entityList, bannerIdList, scopeId(pagerState.currentPage, entityList.size))
            )
        }
    }
}

/**
 * Collects refreshEvents for the life of this composition and sends Refresh for each emission. The
 * state holder keeps the newest onPerformEvent without restarting that collection. A null state,
 * or any state not matched below, renders nothing inside the column.
 */
@Composable
fun CarouselContainer(
    modifier: Modifier,
    bannerPaddingValues: PaddingValues,
    bannersState: CarouselBannersState?,
    onPerformEvent: (CarouselBannersEvent) -> Unit,
    refreshEvents: Flow<Unit>,
    autoScrollEnabled: Boolean,
    showIndicators: Boolean,
    showArrows: Boolean,
    shortSwipe: Boolean,
    onBannerCompletelyVisible: () -> Unit,
    initialContent: @Composable () -> Unit,
    emptyContent: @Composable () -> Unit
) {
    val currentOnPerformEvent = rememberUpdatedState(onPerformEvent)
    LaunchedEffect(Unit) {
        refreshEvents.collect {
            currentOnPerformEvent.value(CarouselBannersEvent.Refresh)
        }
    }
    Column(
        modifier = Modifier
            .then(modifier)
            .animateContentSize(tween(easing = LinearEasing))
    ) {
        when (bannersState) {
            is CarouselBannersState.Initial -> {
                initialContent()
            }

            is CarouselBannersState.BannersEmpty -> {
                emptyContent()
            }

            is CarouselBannersState.BannersLoaded -> {
                BannerCarouselContent(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        if (coordinates.boundsInWindow().height >= coordinates.size.height) {
                            onBannerCompletelyVisible()
                        }
                    },
                    padding = bannerPaddingValues,
                    pagerSize = bannersState.pagerSize,
                    pagerInitialIndex = bannersState.pagerInitialIndex,
                    scrollTimeout = bannersState.scrollTimeout,
                    entityList = bannersState.entityList,
                    bannerIdList = bannersState.bannerIdList,
                    onEvent = { page ->
                        currentOnPerformEvent.value(CarouselBannersEvent.OnBannerShown(page))
                    },
                    trackBannerRenderExposure = { page, isAutoScroll, isInitial ->
                        currentOnPerformEvent.value(CarouselBannersEvent.OnBannerScrolled(page, isAutoScroll, isInitial))
                    },
                    onPageChanged = { index ->
                        currentOnPerformEvent.value(CarouselBannersEvent.OnBannerClick(index))
                    },
                    onPageSelected = { from, to ->
                        currentOnPerformEvent.value(CarouselBannersEvent.OnPageSelected(from, to))
                    },
                    onAutoScroll = {
                        currentOnPerformEvent.value(CarouselBannersEvent.OnScreenResumed)
                    },
                    scopeId = bannersState.pageIndex,
                    autoScrollEnabled = autoScrollEnabled,
                    showIndicators = showIndicators,
                    showArrows = showArrows,
                    shortSwipe = shortSwipe
                )
            }

            else -> {}
        }
    }
}

/**
 * Each pager page shows the banner at scopeId(page, banners.size). A click reports the banner's
 * bannerIdList position, onShown reports the raw pager page, and closing reports
 * onPageSelected(page, banners.size). Page spacing appears only when there is more than one
 * banner.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BannerPager(
    banners: List<ElbeVelEntity>,
    bannerIdList: List<Long>,
    scopeId: (Int, Int) -> Int,
    pagerState: PagerState,
    onPageChanged: (Int) -> Unit,
    onBannerVisible: (Int) -> Unit,
    onPageSelected: (Int, Int) -> Unit,
    scope: CoroutineScope,
    padding: PaddingValues,
    showArrows: Boolean,
    shortSwipe: Boolean
) {
    HorizontalPager(
        state = pagerState,
        pageSpacing = if (banners.size > 1) 8.dp else 0.dp
    ) { page ->
        val index = scopeId(page, banners.size)
        BannerItem(
            banner = banners[index],
            modifier = Modifier.padding(padding),
            showArrows = showArrows,
            onClick = { onPageChanged(findBannerIndex(banners, bannerIdList, index)) },
            onShown = { onBannerVisible(page) },
            onClose = {
                onPageSelected(page, banners.size)
                if (shortSwipe && !isLastBannerVisible(page, banners, bannerIdList, scopeId)) {
                    scope.launch { scrollToNextPage(pagerState) }
                }
            }
        )
    }
}

/**
 * Fades out when there are fewer than two pages. The selected dot is 8dp wide and fully white. The
 * others are 6dp wide at alpha 0.5 over a 30% white background, for a combined opacity of 0.15.
 */
@Composable
fun BoxScope.PageIndicators(
    pageCount: Int,
    currentPage: Int
) {
    AnimatedVisibility(
        visible = pageCount >= 2,
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(PaddingValues(24.dp)),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(pageCount) { iteration ->
                val isSelected = iteration == currentPage
                val visibleDot = animateDpAsState(
                    targetValue = if (isSelected) {
                        8.dp
                    } else {
                        6.dp
                    },
                    label = "DotWidth"
                )
                val alphaDot = animateFloatAsState(
                    targetValue = if (isSelected) {
                        1f
                    } else {
                        0.5f
                    },
                    label = "DotAlpha"
                )
                Box(
                    modifier = Modifier
                        .height(8.dp)
                        .width(visibleDot.value)
                        .clip(CircleShape)
                        .alpha(alphaDot.value)
                        .animateContentSize()
                        .background(
                            color = if (isSelected) Color.White else Color.White.copy(alpha = 0.3f)
                        )
                )
            }
        }
    }
}

/**
 * Registers one observer per lifecycle owner and removes it on dispose or when the owner changes.
 * The observer keeps the onEvent passed when the effect started.
 */
@Composable
fun ObserveLifecycleEvents(onEvent: (Lifecycle.Event) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> onEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

// Wraps back to the middle of the pager once the last page is reached
suspend fun scrollToNextPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(
        if (pagerState.currentPage >= pagerState.pageCount - 1) {
            pagerState.pageCount / 2
        } else {
            pagerState.currentPage + 1
        }
    )
}

// Position of the banner in bannerIdList, or 0 if it is not listed
fun findBannerIndex(entityList: List<ElbeVelEntity>, bannerIdList: List<Long>, index: Int): Int {
    // index must lie within entityList. If a banner id is listed more than once, the first match
    // wins.
    return bannerIdList.indexOfFirst { it == entityList[index].bannerId }.takeIf { it >= 0 } ?: 0
}

fun isLastBannerVisible(
    page: Int,
    entityList: List<ElbeVelEntity>,
    bannerIdList: List<Long>,
    pageIndex: (Int, Int) -> Int
): Boolean {
    // Also true when bannerIdList is empty, because 0 >= -1. An unlisted banner maps to position
    // 0, so it counts as last only when bannerIdList has at most one id.
    return findBannerIndex(entityList, bannerIdList, pageIndex(page, entityList.size)) >= bannerIdList.size - 1
}
