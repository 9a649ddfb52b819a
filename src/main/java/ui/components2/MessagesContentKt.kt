/*
 * Shows a list of messages as horizontally swipeable pages with a page indicator underneath, all
 * on a given background colour. The pager's current page feeds the indicator, so swiping updates
 * the indicator.
 */
package ui.components2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.banner3.BannerPaginationContent

/**
 * Fades the pagination dots in or out. For example, a count of 1 hides them and a count of 2 shows
 * them.
 */
@Composable
private fun ColumnScope.PageIndicator(
    count: Int,
    page: Int,
) {
    AnimatedVisibility(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        visible = count >= 2,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        BannerPaginationContent(
            page = page,
            count = count,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun MessagesContent(
    backgroundColor: Color,
    messages: List<Message>,
    onHintClick: (String) -> Unit,
    onTaxDeductionClick: () -> Unit,
) {
    Column(
        modifier = Modifier.background(color = backgroundColor),
    ) {
        // The page count comes from a lambda, so the pager reads messages.size each time it needs
        // the count.
        val pagerState = rememberPagerState {
            messages.size
        }
        // The pager's size changes are animated, and pages are top-aligned. A page that is shorter
        // or taller than the last one resizes smoothly.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.animateContentSize(
                animationSpec = tween(
                    easing = e1.v_2.c,
                ),
            ),
            pageContent = {
                MessagesPage(
                    message = messages[it],
                    onHintClick = remember {
                        {
                            onHintClick(
                                it,
                            )
                        }
                    },
                    onTaxDeductionClick = onTaxDeductionClick,
                )
            },
            verticalAlignment = Alignment.Top,
        )
        // Reading currentPage here recomposes the indicator whenever the visible page changes.
        PageIndicator(
            count = messages.size,
            page = pagerState.currentPage,
        )
    }
}
