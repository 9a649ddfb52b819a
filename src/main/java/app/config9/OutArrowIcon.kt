package app.config9

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.bundle.BundleFactory
import app.resources8.ViennaIconIds
import modifiers.withVerticalPadding

internal class OutArrowIcon(val tint: Color, val size: Float) {

    @Composable
    operator fun invoke(
        text: String,
    ) {
        val viennaIcon = BundleFactory.painterResId(ViennaIconIds.vienna_icon_outarrow)
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it. The size value only sets vertical padding.
        Icon(
            painter = viennaIcon,
            contentDescription = null,
            modifier = Modifier.withVerticalPadding(size),
            tint = tint,
        )
    }
}
