package accountdetails.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Reports the laid-out height plus an extra offset, in pixels.
class OffsetListener(val density: Density, val onOffsetChanged: (Int) -> Unit, val offset: Dp, val kind: Int) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // Dp is converted with the current density and truncated; for example, 8dp at density 2.5
        // gives 20px.
        val offsetInPx = density.run { offset.toPx() }.toInt()
        onOffsetChanged(coordinates.size.height + offsetInPx)
    }
}
