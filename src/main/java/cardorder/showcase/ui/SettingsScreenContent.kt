/*
 * Lays out the loading look of the card showcase screen: a cropped header image, a transparent top
 * bar whose back icon sends BackClick, two placeholder sections overlapping the image, and a
 * bottom block pinned over them. Children of the outer Box stack in declaration order, with later
 * ones drawn on top. Every placeholder shape is filled with the shared skeleton color.
 */
package cardorder.showcase.ui

import app.clickableicon.ViennaDefaultClickableIconModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import cardorder.R as CardOrderR

import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel

import vienna.skeleton.SkeletonStyles

import textmodel.TextModel

import theme.ColorTokens

import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar

import vienna.R as ViennaR

/** Skeleton placeholder of the card showcase screen. */
@Composable
fun Screen(performEvent: (CardShowcaseAction) -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize().background(ColorTokens.background),
    ) {
        Image(
            painter = painterResource(CardOrderR.drawable.cardorder_bg_showcase_placeholder),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(320.dp),
            contentScale = ContentScale.Crop,
        )

        // The empty title and transparent bar let the image show through while keeping a working
        // back button; statusBarsPadding moves the bar below the status bar.
        ViennaTopAppBar(
            title = TextModel(""),
            subtitle = null,
            navigationIcon = ViennaDefaultClickableIconModel(
                painter = painterResource(ViennaR.drawable.vienna_icon_back),
                onClick = { performEvent(CardShowcaseAction.BackClick) },
            ),
            modifier = Modifier.statusBarsPadding(),
            colors = ViennaDefaults.topAppBarStyle(Color.Transparent),
        )

        // Sections overlap the bottom part of the placeholder image
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .padding(top = 300.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // There are two identical sections. A top padding of 300 dp against the 320 dp image
            // makes them overlap its last 20 dp.
            repeat(2) {
                SkeletonSection()
            }
        }

        // Declared last, so it draws over any section that reaches the bottom edge. Each section
        // is 392 dp tall.
        BottomSkeleton()
    }
}

@Composable
fun BoxScope.BottomSkeleton() {
    // Reading the State through a delegate makes this composable recompose whenever the skeleton
    // color changes.
    val skeletonColor by SkeletonStyles.defaultSkeletonStyle()

    // Aligned to the Box bottom, so it stays in place however tall the sections are.
    Column(
        modifier = Modifier.align(Alignment.BottomCenter),
    ) {
        // Fades the scrolled content into the bottom block
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, ColorTokens.surface))),
        )

        // The background comes before the paddings, so the surface color also fills the navigation
        // bar inset while the 56 dp placeholder sits above it.
        Box(
            modifier = Modifier
                .background(ColorTokens.surface)
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp)
                .navigationBarsPadding(),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(skeletonColor, RoundedCornerShape(16.dp)),
            )
        }
    }
}

/**
 * One placeholder card holds a title bar and then four rows. Its height is 32 + 28 + 20 + 4 × 72 +
 * 24 = 392 dp.
 */
@Composable
fun SkeletonSection() {
    val skeletonColor by SkeletonStyles.defaultSkeletonStyle()

    // Clip comes first so the rounded corners also cut the surface background.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .fillMaxWidth()
            .background(ColorTokens.surface)
            .padding(top = 32.dp, bottom = 24.dp)
            .padding(horizontal = 24.dp),
    ) {
        Box(
            modifier = Modifier
                .width(240.dp)
                .height(28.dp)
                .background(skeletonColor, RoundedCornerShape(8.dp)),
        )

        Spacer(modifier = Modifier.height(20.dp))

        // Each row takes 48 dp plus 12 dp of padding above and below, 72 dp in total.
        repeat(4) {
            SkeletonRow()
        }
    }
}

/**
 * Placeholder for one list item: a 48 dp square icon and a 140 dp text line, centred vertically
 * and 16 dp apart.
 */
@Composable
fun SkeletonRow() {
    val skeletonColor by SkeletonStyles.defaultSkeletonStyle()

    Row(
        modifier = Modifier.padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(skeletonColor, RoundedCornerShape(12.dp)),
        )

        Box(
            modifier = Modifier
                .width(140.dp)
                .height(20.dp)
                .background(skeletonColor, RoundedCornerShape(4.dp)),
        )
    }
}
