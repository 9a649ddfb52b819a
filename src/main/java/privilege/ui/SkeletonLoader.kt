/*
 * Draws a loading placeholder in a column padded 24 dp on each side: three 20 dp bars like lines
 * of text, three placeholder rows, then a flexible gap and an optional 56 dp bar with 16 dp
 * corners near the bottom. isShowText only decides whether that bottom bar is drawn.
 */
package privilege.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import shimmer.SkeletonBox
import skeleton.SkeletonPlaceholder
import theme.ColorTokens
import vienna.skeleton.SkeletonStyles

@Composable
fun drawSkeleton(modifier: Modifier, isShowText: Boolean = true) {
    Column(
        modifier = j2_2.k(modifier.padding(horizontal = 24.dp)),
    ) {
        Spacer(Modifier.height(12.dp))
        SkeletonBox(Modifier.fillMaxWidth().height(20.dp))
        Spacer(Modifier.height(7.dp))
        SkeletonBox(Modifier.fillMaxWidth().height(20.dp))
        Spacer(Modifier.height(7.dp))
        // The third bar spans 54% of the width, unlike the two full-width bars above it.
        SkeletonBox(Modifier.fillMaxWidth(0.54f).height(20.dp))
        Spacer(Modifier.height(12.dp))
        repeat(3) {
            SkeletonPlaceholder(
                padding = PaddingValues(vertical = 12.dp),
                style = SkeletonStyles.createSkeletonStyle(ColorTokens.skeletonBase, ColorTokens.skeletonHighlight),
            )
        }
        // The weighted spacer takes all the height left over, which pushes the optional bar and
        // the final 16 dp spacer to the bottom of the column.
        Spacer(Modifier.weight(1f))
        // When false, only the 16 dp bottom spacer follows the gap.
        if (isShowText) {
            SkeletonBox(
                Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                16.dp,
            )
        }
        Spacer(Modifier.height(16.dp))
    }
}
