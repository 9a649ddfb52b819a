/*
 * Composable callable that draws one painter, either as a padded inline icon or as an image
 * filling its bounds and scaled to fit; the argument given to invoke is not used.
 */
package app.statusscreen3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

// Mode 0 draws the painter as an inline text icon, any other mode as a full-size image.
class StatusContentLambda(val painter: Painter, val mode: Int) {
  @Composable
  operator fun invoke(p0: Any?) {
    when (mode) {
      // Color.Unspecified as tint keeps the painter's own colors instead of recoloring it.
      0 -> Icon(painter, null, Modifier.padding(horizontal = 6.dp), tint = Color.Unspecified)
      else -> Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Fit,
        colorFilter = null
      )
    }
  }
}
