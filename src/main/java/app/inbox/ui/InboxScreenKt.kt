/*
 * Builds the inbox screen from the view model's state. A two-segment control and a horizontal
 * pager share one PagerState. Tapping a segment animates the pager, and the control's selected
 * index follows pagerState.currentPage, so swiping also updates the selection. Page 0 renders the
 * entry point through InboxScreenContent. The other page renders notifications and is told whether
 * it is the current page.
 */
package app.inbox.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.clickableicon.ViennaDefaultClickableIconModel
import app.designsystem.R as DesignR
import app.inbox.InboxViewModel
import app.inbox.R
import app.navbar.TopAppBarWithStrings
import app.utils.StringResources.localizedString
import obretix.Segment
import obretix.SegmentIndicator
import obretix.ObreTix
import kotlinx.coroutines.launch
import ru.telvoro.elrovex.presentation.model.EntryPoint
import ru.telvoro.elrovex.presentation.model.InboxPage
import ru.telvoro.elrovex.presentation.model.InboxViewEvent
import ru.telvoro.elrovex.presentation.model.InboxViewState
import ru.telvoro.elrovex.presentation.ui.compose.InboxScreenContent

/**
 * Экран инбокса: кнопка «назад», сегментированный контрол (предложения / уведомления)
 * с индикатором на вкладке предложений при [InboxViewState.offersCount] > 0
 * и [HorizontalPager] с содержимым вкладок из [InboxScreenContent].
 *
 * При первом рендере отправляет [InboxViewEvent.OnboardingShow] с текущим жизненным циклом.
 *
 * @param viewModel ViewModel инбокса
 * @param content отрисовка содержимого вкладок
 * @param point точка входа на экран
 */
@Composable
fun InboxScreen(
    viewModel: InboxViewModel,
    content: InboxScreenContent,
    point: EntryPoint?
) {
    // Until the LiveData emits, the screen uses InboxViewState.Initial().
    val state = viewModel.state().observeAsState(InboxViewState.Initial())
    // The page index is the ordinal of the InboxPage value, and the page count is the number of
    // enum entries. Because the pager state is remembered, initialPage is read only on first
    // composition, and later state changes do not move the pager.
    val pagerState = rememberPagerState(initialPage = state.value.initialPage.ordinal) { InboxPage.entries.size }

    // This scope belongs to the composition, so a page animation it launches is cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // With Unit as the key, the event is sent once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.handleEvent(InboxViewEvent.OnboardingShow(lifecycle))
    }
    Column(modifier = Modifier.fillMaxSize()) {
        BackButton(viewModel::back)
        Box(modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp)) {
            // The segments are rebuilt on each recomposition, so the offers title and indicator
            // track the state. The offers indicator shows only when offersCount is above zero, and
            // the notifications segment never has one.
            val segments = listOf(
                Segment(localizedString(state.value.offersTitle), SegmentIndicator(state.value.offersCount > 0)),
                Segment(localizedString(R.string.inbox_notifications), null)
            )
            // Takes the segments, the selected index and a click handler that scrolls the pager
            // with animation to the tapped page.
            ObreTix(
                segments,
                pagerState.currentPage,
                { page -> scope.launch { pagerState.animateScrollToPage(page) } },
                Modifier.testTag("INBOX_SCREEN_SEGMENTED_CONTROLS_TAG")
            )
        }
        // A beyondViewportPageCount equal to the page count keeps every page composed while it is
        // off screen, so switching tabs does not rebuild either page.
        HorizontalPager(state = pagerState, beyondViewportPageCount = InboxPage.entries.size) { page ->
            // Первая вкладка — предложения, вторая — уведомления
            if (page == 0) {
                content.renderEntryPoint(point)
            } else {
                // Passes true only while the notifications page is the pager's current page.
                content.renderLoadingState(pagerState.currentPage == page)
            }
        }
    }
}

/**
 * Top bar with an empty title, padded by the status-bar insets so it sits below the status bar.
 * Its back icon has no content description and calls onClickBack.
 */
@Composable
fun BackButton(onClickBack: () -> Unit) {
    TopAppBarWithStrings(
        contentPadding = WindowInsets.statusBars.asPaddingValues(),
        title = "",
        navigationIcon = ViennaDefaultClickableIconModel(
            contentDescription = null, iconClickBackgroundResource = null,
            onClick = onClickBack,
            painter = painterResource(DesignR.drawable.vienna_icon_back)
        )
    )
}
