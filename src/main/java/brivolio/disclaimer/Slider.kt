/*
 * Draws a labelled slider with three parts from SliderModel: a row with the title and current
 * formatted value, the slider itself, and a row with the min and max labels. The thumb position
 * lives in local Compose state seeded from model.sliderCurrentPosition. Each drag updates that
 * state and reports the raw float through onChangeValue, and onChangeValueFinished fires when the
 * gesture ends. The value text is read from the model, so it changes only when the caller supplies
 * a new model.
 */
package brivolio.disclaimer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.text.Text
import ru.telvoro.fennolia.presentation.model.SliderModel
import app.slider.ViennaSliderComposables
import ru.telvoro.alrazo.compose.widget.slider.input.ViennaSliderType
import theme.ColorTokens
import theme.LocalTypography

@Composable
internal fun Slider(
    model: SliderModel,
    onChangeValue: (Float) -> Unit,
    onChangeValueFinished: () -> Unit
) {
    // remember has no key, so only the first model's position seeds this; later changes to
    // model.sliderCurrentPosition do not move the thumb.
    val sliderPosition = remember { mutableFloatStateOf(model.sliderCurrentPosition) }
    Column(
        modifier = Modifier
            .padding(horizontal = 9.dp, vertical = 24.dp)
            .background(ColorTokens.backgroundPrimary())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = model.sliderTitle,
                modifier = Modifier
                    .testTag(model.sliderTitle),
                textAlign = TextAlign.Start,
                style = LocalTypography.current.body,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The tag joins the current formatted value with the suffix, so it changes as the
            // value does; for example, "5%" gives "5%slider_current_value_suffix__tag".
            Text(
                text = model.sliderCurrentFormattedValue,
                modifier = Modifier
                    .testTag(model.sliderCurrentFormattedValue + "slider_current_value_suffix__tag"),
                textAlign = TextAlign.Start,
                style = LocalTypography.current.body,
            )
        }
        ViennaSliderComposables.Slider(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(model.sliderTitle + "slider_suffix_tag"),
            value = sliderPosition.floatValue,
            valueRange = 0.0f..(model.steps + 1).toFloat(),
            steps = model.steps,
            onValueChange = { value ->
                sliderPosition.floatValue = value
                onChangeValue(value)
            },
            onValueChangeFinished = { onChangeValueFinished() },
            type = ViennaSliderType.SystemAccent(ColorTokens.accent),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The min and max texts also serve as their own test tags.
            Text(
                text = model.sliderMin,
                modifier = Modifier
                    .testTag(model.sliderMin),
                color = ColorTokens.textSecondary(),
                textAlign = TextAlign.Start,
                style = LocalTypography.current.caption,
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = model.sliderMax,
                modifier = Modifier
                    .testTag(model.sliderMax),
                color = ColorTokens.textSecondary(),
                textAlign = TextAlign.Start,
                style = LocalTypography.current.caption,
            )
        }
    }
}
