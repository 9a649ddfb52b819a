/*
 * Renders one story page inside a pager. It builds a pointer-input modifier from the window width
 * and the page count. When the page index has no model, it shows a loading indicator. Otherwise it
 * passes the model, remembered click handlers and a top padding to PageByType. When showDarkIcons
 * is set, it also applies the navigation bar scrim effect with the page theme's dark icons.
 */
package app.stories.ui

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.brokerage.CompositionLocals2
import app.chat.ui2.DispatchLambda
import collections.StableList
import app.pointer.PagerLayout
import app.stories.state.StoryState
import ru.telvoro.stories.presentation.model.PageModel
import systembar.ui.NavigationBarScrimEffect

@Composable
fun PagerScope.PagerPageContent(
    page: Int,
    pageState: StoryState,
    onPageChange: (Int) -> Unit,
    showDarkIcons: Boolean,
    showIndicators: Boolean
) {
    val windowInfo = CompositionLocals2.localWindowInfo.current
    val layoutWidth = windowInfo.containerSize.width
    val pageCount = pageState.pages.size

    // Keyed on the callback and the width, so a change in the container width builds a new handler
    // with the new width.
    val pressHandler = remember(onPageChange, layoutWidth) {
        StoryPointerHandler(
            layoutWidth = layoutWidth,
            onPress = onPageChange
        )
    }
    val baseModifier = PagerLayout.pointerInput(b3_2.c, pageCount, pressHandler)

    // An index outside the loaded pages gives null, for example page 5 of 3 pages, which leads to
    // the loading indicator.
    val pageContent: PageModel? = StableList(pageState.pages).getOrNull(page)

    if (showDarkIcons) NavigationBarScrimEffect(pageState.pageTheme.darkIcons)
    if (pageContent == null) return LoadingIndicator(baseModifier)

    val topPadding = if (pageState.feedback != null) 76f else 24f

    val nextPage = remember(onPageChange) { DispatchLambda(9, onPageChange) }

    // This handler, built with 1, goes to onItemClick, while the one built with 0 goes to
    // onButtonClick.
    val previousHandler = remember(onPageChange, pageState, pageContent) {
        StoryLinkHandler(onPageChange, pageState, pageContent, 1)
    }
    val nextHandler = remember(onPageChange, pageState, pageContent) {
        StoryLinkHandler(onPageChange, pageState, pageContent, 0)
    }

    PageByType(
        pageState = pageContent,
        showAppealFab = showIndicators,
        currentPageIndex = pageState.currentPageIndex,
        onClose = nextPage,
        onButtonClick = nextHandler,
        onItemClick = previousHandler,
        baseModifier = baseModifier,
        topPadding = topPadding
    )
}
