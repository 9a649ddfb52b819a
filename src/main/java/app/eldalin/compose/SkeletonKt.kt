/*
 * Draws a loading placeholder: a column of five fixed-size skeleton bars, each a
 * ViennaSkeletonView hosted through AndroidView. It takes no state and sends no events.
 */
package app.eldalin.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ru.telvoro.alrazo.skeleton.ViennaSkeletonView
import theme.ViennaColors

@Composable
fun SkeletonList(
    padding: PaddingValues
) {
    // Here the background comes before the padding, so unlike the other screens it also covers the
    // inset area. Without fillMaxSize, the column is only as tall as its bars.
    Column(
        modifier = Modifier
            .background(ViennaColors.background())
            .padding(padding)
    ) {
        // 1 until 6 excludes 6, so the loop runs for 1 to 5 and draws five bars.
        for (i in 1 until 6) {
            // The factory is the view's Context constructor, called once per bar. Each bar is 200
            // by 20 dp, has corners clipped to 11 dp and sits 32 dp below the one above it.
            AndroidView(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 32.dp)
                    .size(width = 200.dp, height = 20.dp)
                    .clip(RoundedCornerShape(11.dp)),
                factory = ::ViennaSkeletonView,
            )
        }
    }

}
