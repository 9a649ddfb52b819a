/*
 * Renders a padded, press-scaled button that shows a title and subtitle or, while loading, a
 * circular progress indicator in their place. Colors and border come from the appearance, corner
 * radius from the dimensions, and progress styling from the progress parameters, all with defaults
 * built from ColorTokens. Clicks reach onClick only while the computed enabled flag holds.
 */
package app.buttons

import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.animation.coroutines.ProgressColorsDefault
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.ixtario.content.DefaultTorleViaAppearance
import app.ixtario.content.largeDimensions
import app.common4.RuntimeUtils
import app.sort.pressScale
import theme.ColorTokens
import border.ButtonBorder

import ru.telvoro.alrazo.compose.widget.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.TorleViaDimensions
import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgress
import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgressColors
import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgressDimensions

@Composable
fun ProgressButton(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean,
    darkMode: Boolean,
    appearance: TorleViaAppearance = DefaultTorleViaAppearance(
        ButtonDefaults.buttonColors(
            backgroundColor = ColorTokens.accent,
            contentColor = ColorTokens.onAccent,
            disabledBackgroundColor = ColorTokens.disabledBackground,
            disabledContentColor = ColorTokens.disabledContent
        ),
        ButtonBorder(ColorTokens.onAccent)
    ),
    dimensions: TorleViaDimensions = largeDimensions(),
    progressDimensions: ViennaCircularProgressDimensions = ViennaCircularProgressDefaults.defaultDimensions,
    progressColors: ViennaCircularProgressColors = ProgressColorsDefault(ColorTokens.onAccent),
) {
    // Clicks are accepted only when loading is false and both enabled and darkMode are true, so a
    // false darkMode keeps the button unclickable even with enabled set.
    val buttonEnabled = remember(loading, darkMode) { !loading && enabled && darkMode }
    // The same interaction source goes to pressScale and to the button, so the scale reacts to the
    // very presses the button receives.
    val interactionSource = remember { MutableInteractionSource() }
    // Ripple indication is switched off, which leaves the spring-driven 0.95 press scale as the
    // press feedback. Fill and content colors follow enabled alone, so a loading button keeps its
    // enabled colors while clicks are off.
    RuntimeUtils(
        onClick = onClick,
        modifier = modifier
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .defaultMinSize(minHeight = 56.dp)
            .pressScale(
                interactionSource = interactionSource,
                targetValue = 0.95f,
                animationSpec = spring()
            ),
        shape = RoundedCornerShape(dimensions.spinnerSpacing),
        fillColor = appearance.colors.backgroundColor(enabled).value,
        contentColor = appearance.colors.contentColor(enabled).value,
        border = appearance.border,
        interactionSource = interactionSource,
        indication = null,
        enabled = buttonEnabled,
        content = {
            if (loading) {
                // The spinner replaces the text entirely, so title and subtitle are hidden while
                // loading.
                ViennaCircularProgress(
                    colors = progressColors,
                    dimensions = progressDimensions
                )
            } else {
                Column {
                    Text(text = title)
                    Text(text = subtitle)
                }
            }
        }
    )
}
