/*
 * Lays out a generic list screen with a nav bar column on top, a refreshable lazy list below it,
 * and optional bottom content drawn over the list at the bottom center. The list's scroll state
 * decides whether the nav bar shows its title. The measured height of the bottom content is
 * written back as the list's bottom padding, so the last rows can scroll clear of it. Each row is
 * drawn by the caller's itemContent and keyed by onSelect.
 */
package app.screen2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.bumptech.glide.d_2
import icons.R
import navbar.NavBar
import refresh.RefreshContainer
import theme.ColorTokens
import theme.LocalViennaTypography

/**
 * Callers must supply modifier, items, onClick and itemContent. onSelect supplies the lazy list
 * key for each item and by default returns its index, so any replacement must return a distinct
 * key per item.
 */
@Composable
fun <T> ScreenTemplate(
    modifier: Modifier,
    leadText: LazyListState = rememberLazyListState(),
    items: List<T>,
    onSelect: (index: Int, item: T) -> Any = { index, _ -> index },
    isHighlighted: Boolean? = true,
    title: AnnotatedString? = null,
    subTitle: AnnotatedString? = null,
    colorTokens: TextStyle = LocalViennaTypography.current.title,
    icon: Color = ColorTokens.surface,
    leadIcon: AnnotatedString? = title,
    trailIcon: AnnotatedString? = subTitle,
    contentAlignment: Int? = R.drawable.vienna_icon_back,
    color: Int? = null,
    leadContent: (@Composable () -> Unit)? = null,
    trailContent: (@Composable () -> Unit)? = null,
    hasDepth: Boolean = true,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    padding: Color = ColorTokens.background,
    textColor: Color = ColorTokens.background,
    isTrailVisible: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    onClickWithItem: ((LayoutCoordinates) -> Unit)? = null,
    itemContent: @Composable (T) -> Unit,
) {
    // Measured height of the bottom content, used to keep the list end clear of it.
    val bottomHeight = remember { mutableIntStateOf(0) }
    // The title shows when the large header is off (isHighlighted false or null) or once the list
    // has scrolled past its first entry. derivedStateOf only signals when this Boolean flips, not
    // on every scroll offset change.
    val showTitle = remember {
        derivedStateOf { isHighlighted != true || leadText.firstVisibleItemIndex > 0 }
    }
    // This starts at 0 until the bottom content is measured. For example, 168 px at density 2.0
    // gives 84 dp of padding.
    val bottomPadding = with(LocalDensity.current) { bottomHeight.intValue.toDp() }

    Box(modifier = d_2.R(Modifier, hasDepth)) {
        Column(modifier = modifier.fillMaxSize().background(textColor)) {
            Column(modifier = Modifier.background(padding)) {
                val density = LocalDensity.current
                // The status bar inset is converted from pixels to dp and passed as the nav bar's
                // top content padding.
                val statusBarTop = with(density) { WindowInsets.statusBars.getTop(density).toDp() }
                // onClickWithItem receives the nav bar's layout coordinates on each global
                // positioning pass. The action icon and its handler both depend on color, so
                // without that resource onLongClick is not passed at all.
                NavBar(
                    Modifier
                        .onGloballyPositioned { onClickWithItem?.invoke(it) }
                        .testTag("screen_template_nav_bar_tag"),
                    leadIcon,
                    trailIcon,
                    contentAlignment?.let { painterResource(it) },
                    onClick,
                    actionIcon = color?.let { painterResource(it) },
                    onActionClick = if (color != null) onLongClick else null,
                    contentPadding = PaddingValues(top = statusBarTop),
                    showTitle = showTitle.value,
                )
                leadContent?.invoke()
            }
            // Refresh is enabled only when onDismiss is given. The wrapper lambda calls it
            // null-safely either way.
            RefreshContainer(
                isTrailVisible,
                { onDismiss?.invoke() },
                enabled = onDismiss != null,
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().background(icon),
                    state = leadText,
                    contentPadding = PaddingValues(bottom = bottomPadding),
                ) {
                    // Large title header; the nav bar shows the title once it scrolls away.
                    if (isHighlighted == true && title != null) {
                        // When present, the header is the list's first entry. Scrolling it off
                        // therefore makes firstVisibleItemIndex greater than 0 and shows the nav
                        // bar title.
                        item {
                            Column {
                                Text(text = title, style = colorTokens)
                                if (subTitle != null) {
                                    Text(text = subTitle)
                                }
                            }
                        }
                    }
                    // The index passed to onSelect is the position within items, not counting the
                    // header.
                    itemsIndexed(items, key = onSelect) { _, item -> itemContent(item) }
                }
            }
        }
        if (trailContent != null) {
            // The bottom content sits inside the Box, on top of the list rather than below it.
            // Each layout pass stores its pixel height in bottomHeight, which recomputes
            // bottomPadding.
            BottomContainer(
                Modifier
                    .align(Alignment.BottomCenter)
                    .onGloballyPositioned { bottomHeight.intValue = it.size.height }
            ) {
                trailContent()
            }
        }
    }
}
