/*
 * Draws a static skeleton version of the benefits screen. An invisible header is measured, and a
 * rounded sheet is placed a fixed amount above its bottom edge. The sheet holds three placeholder
 * benefit items and an activation card that gets empty strings and no-op lambdas. The top bar is
 * drawn last in the outer Box, so it stays on top of the scrolling content. The back click is the
 * only callback that reaches the caller.
 */
package app.benefit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import app.subscription.benefits.BenefitListSection
import collections.StableList
import app.ui.header.HeaderPlaceholder
import theme.ColorTokens
import composeui.TopBarComponents
import ru.telvoro.galrodex.presentation.model.BenefitModel
import vienna.skeleton.Skeleton
import skeleton.SkeletonDefaults
import vienna.skeleton.SkeletonSingleModel

@Composable
fun BenefitsContent(
    modifier: Modifier,
    onBackClick: () -> Unit,
) {
    // Status-bar padding sits on the outer Box, so both the scrolling content and the top bar
    // start below the status bar.
    Box(
        modifier = modifier
            .background(ColorTokens.screenBackground)
            .statusBarsPadding(),
    ) {
        // The header and the sheet scroll together inside this Box, while the top bar, a sibling
        // outside it, stays put.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding(),
        ) {
            // Holds the header height in pixels. It starts at 0, so the first frame puts the sheet
            // at the top until onSizeChanged reports a height and triggers recomposition.
            val topBarHeightState: MutableIntState = remember {
                mutableIntStateOf(0)
            }
            // Both the measured height and the 90 are pixel counts converted with the current
            // density. At density 2.5, a 300px header gives 120dp − 36dp = 84dp of top padding,
            // and any header of 90px or less gives 0. The clamp matters because padding does not
            // accept negative values.
            val density = LocalDensity.current
            // The sheet overlaps the measured header by 90dp
            val topBarHeight = with(density) {
                (topBarHeightState.intValue.toDp() - 90.toDp()).coerceAtLeast(0.toDp())
            }
            // Invisible header, only measured to place the sheet below it
            HeaderPlaceholder(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(0f)
                    .align(Alignment.TopCenter)
                    .onSizeChanged { topBarHeightState.intValue = it.height },
            )
            // Background comes after padding in the chain, so the rounded sheet colour starts at
            // the computed offset, not at the top of the column.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = topBarHeight)
                    .background(
                        ColorTokens.sheetBackground,
                        RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                    ),
            ) {
                // Built once and remembered. It makes items with indices 0 to 2, and index % 3 ==
                // 0 holds only for 0, so the first item is BIG and the other two are SMALL.
                val placeholders = remember {
                    StableList(
                        buildList {
                            repeat(3) { index ->
                                add(
                                    BenefitModel(
                                        index,
                                        type = if (index % 3 == 0) BenefitModel.Type.BIG else BenefitModel.Type.SMALL,
                                    )
                                )
                            }
                        }
                    )
                }
                BenefitsList(placeholders.list)
                // The card gets two empty strings, a true flag and two lambdas that do nothing.
                SubscriptionActivationCard(
                    "",
                    "",
                    true,
                    Modifier.fillMaxWidth().padding(top = 4.dp),
                    { },
                    { },
                )
            }
        }
        // Declared after the scrolling Box, so it draws above it and stays fixed while the content
        // scrolls underneath.
        TopBarComponents(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            isTransparent = false,
            onBackClick = onBackClick,
        )
    }
}

/**
 * Draws a rounded card with two fixed skeleton bars above the given items. The items are passed
 * with decorative set to true and a click handler that does nothing.
 */
@Composable
fun BenefitsList(list: List<BenefitModel>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.cardBackground, RoundedCornerShape(20.dp))
            .padding(top = 24.dp, bottom = 8.dp),
    ) {
        // The two skeleton models differ only in their sizes and bottom padding: 16dp here and
        // 36dp for the second, which leaves a wider gap before the items. Both use the default
        // skeleton colours and false for the last two flags.
        Skeleton(
            SkeletonSingleModel(
                PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
                180.dp,
                30.dp,
                8.dp,
                SkeletonDefaults.colors(),
                false,
                false,
            )
        )
        Skeleton(
            SkeletonSingleModel(
                PaddingValues(start = 16.dp, end = 16.dp, bottom = 36.dp),
                240.dp,
                18.dp,
                6.dp,
                SkeletonDefaults.colors(),
                false,
                false,
            )
        )
        BenefitListSection(
            items = list,
            decorative = true,
            onClick = {},
        )
    }
}
