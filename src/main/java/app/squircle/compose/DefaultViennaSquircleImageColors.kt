/*
 * Supplies image colors for a squircle: an overlay opacity and an optional color filter, each
 * chosen by a flag and returned as Compose State.
 */
package app.squircle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleImageColors

@Immutable
data class DefaultViennaSquircleImageColors(
    val alpha: Float = 0.3f,
    val colorFilter: ColorFilter,
    override val contentScale: ContentScale,
) : ViennaSquircleImageColors {

    @Composable
    override fun overlayState(enable: Boolean): State<Float> {
        // Enabled gives full opacity 1f; otherwise alpha, 0.3f by default. rememberUpdatedState
        // refreshes the value on each recomposition.
        return rememberUpdatedState(if (enable) 1f else alpha)
    }

    @Composable
    override fun imageState(noFilter: Boolean): State<ColorFilter?> {
        // With noFilter the result is null and the image is drawn unfiltered; otherwise the stored
        // filter applies.
        return rememberUpdatedState(if (noFilter) null else colorFilter)
    }
}
