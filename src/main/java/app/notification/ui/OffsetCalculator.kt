package app.notification.ui

import androidx.compose.ui.unit.Density
import app.swipe.math.i_2
import app.coroutines3.s_2
import kotlin.math.roundToInt

/**
 * Computes the offset from the two drag states; the second value is damped to a third in one direction.
 */
fun OffsetCalculator(
  xOffsetState: s_2,
  yOffsetState: s_2,
  reverse: Boolean
): (Density) -> i_2 = {
  val xPx = xOffsetState.g().roundToInt()
  var yPx = yOffsetState.g().roundToInt()

  if (reverse) {
    // When reversed, only negative y is damped. Integer division truncates toward zero, so -10
    // becomes -3 and 10 becomes 3.
    if (yPx < 0) {
      yPx /= 3
    }
  } else {
    if (yPx > 0) {
      yPx /= 3
    }
  }

  // packs x into the high and y into the low 32 bits
  i_2((xPx.toLong() shl 32) or (yPx.toLong() and 0xffffffffL))
}
