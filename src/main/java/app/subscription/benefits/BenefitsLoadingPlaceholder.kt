/*
 * Draws a static loading skeleton shaped like the benefit details card. Two shimmer-colored bars
 * stand in for the title and subtitle, followed by five skeleton list items. The spacing copies
 * the loaded layout with a subtitle: 8 dp between the bars and 20 dp before the list.
 */
package app.subscription.benefits

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import shimmer.shimmerColor
import skeleton.SkeletonListItem

object BenefitsLoadingPlaceholder {

    @Composable
    fun LoadingContent(modifier: Modifier) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start,
        ) {
            // Padding comes after width and height, and LoadingBar adds the background after it.
            // The colored bar therefore starts 24 dp in and is 24 dp narrower than 58% of the
            // width.
            LoadingBar(
                modifier = Modifier
                    .fillMaxWidth(0.58f)
                    .height(20.dp)
                    .padding(start = 24.dp),
            )
            Spacer(Modifier.height(8.dp))
            LoadingBar(
                modifier = Modifier
                    .fillMaxWidth(0.38f)
                    .height(10.dp)
                    .padding(start = 24.dp),
            )
            Spacer(Modifier.height(20.dp))
            // The count is fixed at five, whatever number of details later loads.
            repeat(5) {
                SkeletonListItem()
            }
        }
    }

    @Composable
    fun LoadingBar(modifier: Modifier) {
        // The shimmer color's current value is used as the fill, with 4 dp rounded corners.
        Box(
            modifier = modifier.background(
                color = shimmerColor().value,
                shape = RoundedCornerShape(4.dp),
            ),
        )
    }
}
