/*
 * Lays out a full-width row of up to three slots, all vertically centred. The leading and trailing
 * slots keep their own width.
 */
package screenframe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A row frame: optional [leading] slot, [content] taking the remaining width, optional [trailing] slot. */
object ScreenFrames {

    @Composable
    @JvmStatic
    fun ScreenFrame(
        modifier: Modifier = Modifier,
        leading: (@Composable () -> Unit)? = null,
        content: @Composable () -> Unit,
        trailing: (@Composable () -> Unit)? = null,
        backgroundColor: Color = Color.Unspecified,
    ) {
        // The background is applied after fillMaxWidth, so the colour spans the whole row width.
        Row(
            modifier = modifier.fillMaxWidth().background(backgroundColor),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leading?.invoke()
            // Row measures the unweighted slots first, so content gets only the width that leading
            // and trailing leave over.
            Box(modifier = Modifier.weight(1f)) {
                content()
            }
            trailing?.invoke()
        }
    }
}
