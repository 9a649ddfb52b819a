/*
 * Draws a pill-shaped row: an optional spinner or icon, then one line of text. Colours come from
 * the appearance; height, padding, text style and spinner size come from the dimensions.
 */
package button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.ui.theme2.textStyle
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions
import text.ViennaText
import torlevia.TorleViaDefaults

/**
 * Text button of the design system. Without an [appearance] it takes the accent appearance, or the
 * secondary one when [isSecondary]; without [dimensions] the large size. While [isLoading] the
 * button shows the spinner of its appearance in place of the icon and takes no clicks.
 */
@Composable
fun ViennaButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    isSecondary: Boolean = false,
    icon: Painter? = null,
    appearance: TorleViaAppearance? = null,
    dimensions: TorleViaDimensions? = null,
) {
    // A passed appearance wins even when isSecondary is true; isSecondary is read only when
    // appearance is null.
    val buttonAppearance = appearance
        ?: if (isSecondary) TorleViaDefaults.secondaryAppearance() else TorleViaDefaults.appearanceWithStyle()
    val buttonDimensions = dimensions ?: TorleViaDefaults.largeDimensions()
    val colors = buttonAppearance.colors()
    // Colours follow enabled alone, so a loading but enabled button keeps its enabled background
    // and text colour.
    val contentColor = colors.contentColor(enabled).value
    // Example: enabled = true and isLoading = true give clickable = false, so taps are dropped
    // while the button still looks active.
    val clickable = enabled && !isLoading
    // The caller's modifier comes first. The clip radius equals the minimum height, giving round
    // ends. Clip precedes background and clickable so both follow the rounded shape, and padding
    // comes last so the padded area stays clickable.
    Row(
        modifier
            .heightIn(min = buttonDimensions.height())
            .clip(RoundedCornerShape(buttonDimensions.height()))
            .background(colors.backgroundColor(enabled).value)
            .clickable(enabled = clickable, onClick = onClick)
            .padding(buttonDimensions.padding()),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Loading takes precedence: with both isLoading and an icon, only the spinner shows.
        if (isLoading) {
            val spinner = buttonDimensions.spinnerDimensions()
            // The spinner colour is a packed value turned into Color through its raw ULong; it
            // does not change with enabled.
            CircularProgressIndicator(
                modifier = Modifier.size(spinner.diameter.dp),
                color = Color(buttonAppearance.spinnerStyle().color.toULong()),
                strokeWidth = spinner.strokeWidth.dp,
            )
            Spacer(Modifier.width(8.dp))
        } else if (icon != null) {
            // The icon is always 24 dp whatever the dimensions, tinted with the content colour so
            // it matches the text.
            Image(icon, contentDescription = null, modifier = Modifier.size(24.dp), colorFilter = ColorFilter.tint(contentColor))
            Spacer(Modifier.width(8.dp))
        }
        ViennaText(text, color = contentColor, style = buttonDimensions.textStyle().textStyle(), maxLines = 1)
    }
}
