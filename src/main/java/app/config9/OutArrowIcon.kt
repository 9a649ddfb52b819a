package app.config9

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.resources8.ViennaIconIds

internal class OutArrowIcon(val tint: Color, val size: Float) {

    @Composable
    operator fun invoke(
        text: String,
    ) {
        val viennaIcon = painterResource(ViennaIconIds.vienna_icon_outarrow)
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it. The size value is the icon's rotation in degrees (graphicsLayer rotationZ).
        Icon(
            painter = viennaIcon,
            contentDescription = null,
            modifier = Modifier.rotate(size),
            tint = tint,
        )
    }
}
