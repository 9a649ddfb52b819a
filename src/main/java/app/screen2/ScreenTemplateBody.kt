/*
 * Holds every setting of a screen as constructor values and renders them when invoked inside a
 * BoxWithConstraints scope. A fixed block with the nav bar and bodyContent sits on top, followed
 * by a vertically scrolling column that holds an optional button, a spacer and overlayContent. An
 * optional header is pinned to the bottom over the rest. The nav bar titles read isNavBarVisible,
 * so changing that state recomposes them. The header writes its pixel height into the shared
 * measuredHeight on each size change, which lets any holder of that state read it.
 */
package app.screen2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBar
import app.navbar.NavBarIcons
import app.navbar.ViennaDefaults
import app.ui.compose12.ButtonWithPadding
import app.ui.theme2.LocalViennaTypography
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Screen template body: nav bar, scrollable content column and an optional bottom-aligned header.
 */
class ScreenTemplateBody(
    val backgroundColor: Color,
    val applyPadding: Boolean,
    val edgeSpacing: Float,
    val modifier: Modifier,
    val headerContent: (@Composable () -> Unit)?,
    val scrollState: ScrollState,
    val bottomPadding: Dp,
    val scrollIndex: Int?,
    val primaryNavItem: AnnotatedString,
    val secondaryNavItem: AnnotatedString,
    val startIconRes: Int?,
    val endIconRes: Int?,
    val containerColor: Color,
    val contentColor: Color,
    val bodyContent: (@Composable () -> Unit)?,
    val isNavBarVisible: State<Boolean>,
    val onStartClick: () -> Unit,
    val onEndClick: () -> Unit,
    val bottomBar: AnnotatedString?,
    val bottomBarEnabled: Boolean?,
    val bottomBarPadding: PaddingValues,
    val bottomBarContent: AnnotatedString?,
    val bottomBarShape: TextStyle,
    val showBottomSpacer: Boolean?,
    val overlayContent: @Composable ColumnScope.() -> Unit,
    val measuredHeight: MutableIntState,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Spacer height is a fifth of scope.h() minus edgeSpacing, which is converted from pixels
        // to dp with the current density. For example, with h() at 500.dp and edgeSpacing of 60 px
        // at density 2, this gives 100 - 30 = 70.dp.
        val bottomSpacerHeight2 = scope.h() / 5 - with(LocalDensity.current) { edgeSpacing.toDp() }

        // The outer Box gets its modifier from d_2.R, given the background modifier and
        // applyPadding. applyPadding is used nowhere else.
        Box(
            com.bumptech.glide.d_2.R(Modifier.background(backgroundColor), applyPadding)
        ) {
            // The caller's modifier is the base of this inner Column, not of the outer Box.
            Column(
                modifier = modifier.fillMaxSize()
            ) {
                // 🔹 Navbar
                Column(modifier = Modifier.background(backgroundColor)) {
                    // When isNavBarVisible is false, both titles are null, but the start and end
                    // icons are still built from their resources.
                    NavBar(
                        title = if (isNavBarVisible.value) primaryNavItem else null,
                        modifier = Modifier.testTag("screen_template_nav_bar_tag"),
                        expandedTitle = if (isNavBarVisible.value) secondaryNavItem else null,
                        start = startIconRes?.let {
                            // A start icon exists only when startIconRes is non-null, and tapping
                            // it calls onStartClick.
                            ViennaDefaultClickableIconModel(null, null, onStartClick, painterResource(it))
                        },
                        windowInsets = j2_2.f(CurrentWindowInsets.statusBars(currentComposer), currentComposer),
                        end = endIconRes?.let {
                            // The end slot takes a list, so the single end icon is wrapped in a
                            // one-item NavBarIcons.
                            NavBarIcons(
                                listOf(
                                    ViennaDefaultClickableIconModel(null, null, onEndClick, painterResource(it))
                                )
                            )
                        },
                        style = ViennaDefaults.navBarStyle(
                            backgroundColor = backgroundColor,
                            containerColor = containerColor,
                            contentColor = contentColor
                        )
                    )
                    // bodyContent shares the nav bar's background column, so it stays outside the
                    // scrolling area.
                    bodyContent?.invoke()
                }

                // 🔹 Content (scrollable)
                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState)
                        .fillMaxSize()
                        .padding(bottom = bottomPadding)
                        .semantics {
                            // traversalIndex is set only when scrollIndex is non-null. Otherwise
                            // the semantics block leaves the default accessibility order.
                            scrollIndex?.let { traversalIndex = it.toFloat() }
                        }
                        .testTag("screen_template_scrollable_column_tag")
                ) {
                    // The button appears only when bottomBar is non-null and bottomBarEnabled is
                    // exactly true; a null flag counts as off.
                    if (bottomBar != null && bottomBarEnabled == true) {
                        ButtonWithPadding(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottomBarPadding),
                            text = bottomBar,
                            secondaryText = bottomBarContent,
                            containerColor = containerColor,
                            contentColor = contentColor,
                            textStyle = LocalViennaTypography.current.body,
                            secondaryTextStyle = bottomBarShape
                        )
                    }
                    // spacer control
                    if (showBottomSpacer == true && bottomSpacerHeight2 > 0.dp) {
                        // This is reached only when showBottomSpacer is true and the computed
                        // height is positive, so a zero or negative result from the subtraction
                        // adds no spacer.
                        Spacer(modifier = Modifier.height(bottomSpacerHeight2))
                    }
                    // overlayContent comes last in the scrolling column, after the optional button
                    // and spacer, and runs in its ColumnScope.
                    overlayContent()
                }
            }
            headerContent?.let {
                // The header is declared after the Column in the same Box, so it draws over the
                // scrolling content at the bottom center.
                ScreenTemplateHeader(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .onSizeChanged { size -> measuredHeight.intValue = size.height },
                    backgroundColor = backgroundColor,
                    headerContent = it
                )
            }
        }
    }
}
