/*
 * Renders a savings slider block with a title line, a value line and a slider, each tagged for
 * tests with the tags the caller passes. The slider always receives model.currentPosition as its
 * value on a fixed 0..1 range, with model.steps as its step setting. Each drag position is
 * forwarded through onSliderValueChange, and the end of a drag is reported through
 * onSliderValueFinallyChange.
 */
package app.chart4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.elneto.IconMapRegistry
import app.slider.Slider
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import ru.telvoro.calvaro.presentation.model.RenreNiaDetailsState

@Composable
fun SavingsSlider(
    model: RenreNiaDetailsState.SliderData,
    onSliderValueChange: (newValue: Float) -> Unit,
    onSliderValueFinallyChange: () -> Unit,
    sliderTag: String,
    subtitleTag: String,
    valueTag: String,
) {
    val newValue = remember { mutableFloatStateOf(model.currentPosition) }
    Column(
        modifier = Modifier.padding(top = 10.dp),
    ) {
        // The title sits above the value, with 4dp below it and the same 24dp side insets as the
        // value line.
        StringResources(
            res = model.sliderTitle,
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, bottom = 4.dp)
                .testTag(subtitleTag),
            color = ColorTokens.dynamicColorUpperN0,
            style = LocalViennaTypography.current.b2Regular,
        )
        StringResources(
            res = model.sliderValue,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .testTag(valueTag),
            color = ColorTokens.dynamicColorUpperM0,
            style = LocalViennaTypography.current.b1Regular,
        )
        // The slider gets only 14dp side padding against the text's 24dp, so its track spans wider
        // than the labels.
        Slider(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 14.dp)
                .testTag(sliderTag),
            value = model.currentPosition,
            onValueChange = remember(onSliderValueChange) {
                { value: Float ->
                    newValue.floatValue = value
                    // The raw position in 0..1 goes straight to the caller, and remember keyed on
                    // the callback rebuilds this lambda only when a different callback is passed.
                    onSliderValueChange(value)
                }
            },
            valueRange = 0f..1f,
            steps = model.steps,
            onValueChangeFinished = remember(onSliderValueFinallyChange) {
                { onSliderValueFinallyChange() }
            },
            colors = IconMapRegistry.sliderColors(disabledInactiveTrackColor = ColorTokens.paletteUpperB0),
        )
    }
}
