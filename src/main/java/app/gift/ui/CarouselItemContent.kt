/*
 * Builds composable lambdas for the carousel instead of drawing directly. One yields the lead
 * carousel card as a lazy-list item. The other yields screen content that receives padding values.
 * Both pass the stories callback straight through as the click action.
 */
package app.gift.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import carousel.bottomSheetContentBlock
import com.bumptech.glide.d_2
import qualelix.QualeLixDrawables

/**
 * The card here always uses the main carousel drawable and is marked recently added, so it gets
 * the accent colours and the outgoing-arrow chip.
 */
fun carouselMainItemContent(
    title: String,
    badgeText: String,
    stories: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    val itemModifier = d_2.K(Modifier, 0)
    carouselItem(
        title = title,
        badgeText = badgeText,
        imagePainter = painterResource(QualeLixDrawables.qualelix_carousel_main),
        onClick = stories,
        modifier = itemModifier,
        isRecentlyAdded = true,
    )
}

/**
 * The received padding is applied first, then 36dp more is added at the bottom, and the resulting
 * modifier is passed through j2_2.k to form the block's scope.
 */
fun carouselScreenContent(
    stories: () -> Unit,
    title: String,
    badgeText: String,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    bottomSheetContentBlock(
        scope = j2_2.k(
            Modifier
                .padding(paddingValues)
                .padding(bottom = 36.dp)
        ),
        title = title,
        badgeText = badgeText,
        stories = stories,
    )
}
