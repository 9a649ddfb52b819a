/*
 * Draws a screen whose top bar floats over scrollable content, switching the bar's texts once the
 * content is scrolled. Both columns sit in one box. The bar reports its measured height into
 * shared state, and the content column uses that height as top padding so it starts below the bar.
 * A derived state compares the scroll offset with a 48 dp threshold and, when enabled, swaps the
 * title and subtitle for their collapsed variants.
 */
package app.screen2

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import theme.AppTheme
import theme.LocalAppTypography
import uikit.R

@Composable
fun TopAppBarLayout(
    modifier: Modifier = Modifier,
    visible: Boolean? = false,
    enabled: Boolean? = true,
    title: AnnotatedString? = null,
    containerColor: Color = AppTheme.topBarContainerColor,
    subtitle: AnnotatedString? = null,
    textStyle: TextStyle = LocalAppTypography.current.topBarTitle,
    contentColor: Color = AppTheme.topBarContentColor,
    navIcon: AnnotatedString? = title,
    endIcon: AnnotatedString? = subtitle,
    navIconRes: Int? = R.drawable.vienna_icon_back,
    endIconRes: Int? = null,
    scrollBehavior: ScrollState = rememberScrollState(),
    onNavClick: (@Composable () -> Unit)? = null,
    onEndClick: (@Composable () -> Unit)? = null,
    scrolled: Boolean = true,
    onBackPressed: () -> Unit = {},
    onClose: () -> Unit = {},
    iconTint: Color = AppTheme.topBarIconTint,
    paddingValues: PaddingValues = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
    titleResId: Int? = null,
    content: @Composable () -> Unit,
) {
    // Converted to pixels for the current density; at density 2.0 this is 96 px.
    val collapseThresholdPx = with(LocalDensity.current) { 48.dp.toPx() }
    // Starts at 0, so the first frame lays content at the very top until the bar is measured and
    // recomposition applies the real height.
    val topBarHeight = remember { mutableIntStateOf(0) }
    // Collapsed texts are shown once the content is scrolled past the threshold
    val isCollapsed = remember {
        // Example at density 2.0: a scroll offset of 100 px exceeds 96 px and collapses; 90 px
        // does not. With enabled null or false it never collapses.
        derivedStateOf { enabled == true && scrollBehavior.value > collapseThresholdPx }
    }
    val topBarHeightDp = with(LocalDensity.current) { topBarHeight.intValue.toDp() }
    BoxWithConstraints {
        // The top padding from the bar's height is applied first, and paddingValues is added on
        // top of it. Scrolling is switched on or off by scrolled.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(containerColor)
                .verticalScroll(scrollBehavior, enabled = scrolled)
                .padding(top = topBarHeightDp)
                .padding(paddingValues),
        ) {
            content()
        }
        // Declared after the content, so it is drawn above it and covers the content scrolling
        // underneath.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(containerColor)
                .onSizeChanged { topBarHeight.intValue = it.height },
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                when {
                    // A custom nav composable takes priority over the icon resource; if both are
                    // null the slot stays empty.
                    onNavClick != null -> onNavClick()
                    // The default back icon calls onBackPressed when tapped and is tinted with
                    // iconTint.
                    navIconRes != null -> Image(
                        painter = painterResource(navIconRes),
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = onBackPressed),
                        colorFilter = ColorFilter.tint(iconTint),
                    )
                }
                Column(modifier = Modifier.weight(1f)) {
                    // When collapsed, navIcon is used, which defaults to the title; if the chosen
                    // text is null, the string from titleResId is used, if one is given.
                    val titleText = (if (isCollapsed.value) navIcon else title)
                        ?: titleResId?.let { AnnotatedString(stringResource(it)) }
                    if (titleText != null) {
                        BasicText(text = titleText, style = textStyle.copy(color = contentColor))
                    }
                    // The collapsed subtitle is endIcon, which defaults to the subtitle; there is
                    // no resource fallback here.
                    val subtitleText = if (isCollapsed.value) endIcon else subtitle
                    if (subtitleText != null) {
                        BasicText(text = subtitleText, style = textStyle.copy(color = contentColor))
                    }
                }
                when {
                    // Same priority as the start slot: the custom end composable wins, otherwise
                    // endIconRes, which calls onClose when tapped.
                    onEndClick != null -> onEndClick()
                    endIconRes != null -> Image(
                        painter = painterResource(endIconRes),
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = onClose),
                        colorFilter = ColorFilter.tint(iconTint),
                    )
                }
            }
            // Only an explicit true draws the 1 dp divider below the bar, coloured with iconTint;
            // null or false draws nothing.
            if (visible == true) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(iconTint),
                )
            }
        }
    }
}
