/*
 * Renders a horizontally scrolling row of story cards and a skeleton row for the loading state.
 * StoryList hands each PageEntity to StoryCard and reports a tap with that entity.
 * LoadingPlaceholder draws four 108dp skeleton tiles that share one style.
 */
package app.ui.compose13

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.compose.ops.SkeletonPlaceholder
import app.compose.ops.defaultSkeletonStyle
import app.compose.ops.drawSkeleton
import ru.telvoro.stories.domain.entity.PageEntity

@Composable
fun StoryList(
    modifier: Modifier,
    contentPadding: PaddingValues,
    list: List<PageEntity>,
    onStoryClicked: (PageEntity) -> Unit
) {

    // spacedBy puts 4dp only between cards, not before the first or after the last; contentPadding
    // adds the outer inset.
    LazyRow(
        modifier = g1.s_2.l(modifier),
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // No key is given, so each item is identified by its position in list.
        items(list) { story ->
            StoryCard(story = story, onClick = { onStoryClicked(story) })
        }
    }
}

@Composable
private fun LoadingPlaceholder(
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Computed once so all four tiles draw with the same style.
        val skeletonStyle = defaultSkeletonStyle()
        // RoundedCornerShape(20) is a percentage, so each 108dp tile gets corners of about 21.6dp.
        // With the fourth tile the row is 4 × 108 + 3 × 4 = 444dp wide.
        repeat(3) {
            Box(
                g3.e_2.d(
                    Modifier
                        .size(108.dp)
                        .clip(RoundedCornerShape(20))
                ) { drawSkeleton(skeletonStyle) }
            )
        }
        // The last placeholder is only rounded on its leading side
        SkeletonPlaceholder(
            Modifier
                .size(108.dp)
                .clip(RoundedCornerShape(topStart = 20.dp, bottomStart = 20.dp))
        ) { drawSkeleton(skeletonStyle) }
    }
}
