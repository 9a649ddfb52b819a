/*
 * Shows skeleton placeholders while content loads. A header row holds two skeletons and a close
 * control pushed to the end, and a column below holds three more skeletons. The row, the column
 * and a final spacer are emitted in sequence with no wrapping layout, so the caller's container
 * decides how they stack. The trailing spacer adds half the screen height to the panel.
 */
package app.address.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import closeicon.CloseIcon
import com.bumptech.glide.x
import vienna.skeleton.Skeleton
import vienna.skeleton.SkeletonSingleModel
import skeleton.SkeletonDefaults

@Composable
public fun renderLoadingState(onClose: () -> Unit) {
    val configuration = LocalConfiguration.current
    Row(modifier = Modifier.padding(horizontal = 24.dp)) {
        Skeleton(
            SkeletonSingleModel(
                PaddingValues(vertical = 12.dp),
                48.dp,
                48.dp,
                12.dp,
                SkeletonDefaults.colors(),
                false,
                false
            )
        )
        // The 16dp start padding separates this placeholder from the first one in the row.
        Skeleton(
            SkeletonSingleModel(
                PaddingValues(start = 16.dp, top = 24.dp, bottom = 24.dp),
                196.dp,
                24.dp,
                6.dp,
                SkeletonDefaults.colors(),
                false,
                false
            )
        )

        // The weighted spacer takes all leftover row width, which pushes the close control to the
        // row's end.
        Spacer(Modifier.weight(1f))
        CloseIcon(x(Modifier) { onClose() })
    }

    Column(modifier = Modifier.padding(horizontal = 24.dp)) {
        // The three column skeletons share sizes, corner value and colours. Only the top padding
        // differs: 4dp here and 12dp for the next two, which spaces them evenly below.
        Skeleton(
            SkeletonSingleModel(
                PaddingValues(top = 4.dp),
                260.dp,
                24.dp,
                6.dp,
                SkeletonDefaults.colors(),
                false,
                false
            )
        )

        Skeleton(
            SkeletonSingleModel(
                PaddingValues(top = 12.dp),
                260.dp,
                24.dp,
                6.dp,
                SkeletonDefaults.colors(),
                false,
                false
            )
        )
        Skeleton(
            SkeletonSingleModel(
                PaddingValues(top = 12.dp),
                260.dp,
                24.dp,
                6.dp,
                SkeletonDefaults.colors(),
                false,
                false
            )
        )
    }

    // screenHeightDp is an Int, so the division floors: a 781dp-tall screen gives a 390dp spacer.
    // Because it is read from LocalConfiguration, the value follows configuration changes such as
    // rotation.
    Spacer(Modifier.height((configuration.screenHeightDp / 2).dp))
}
