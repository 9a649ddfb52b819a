package ru.telvoro.alrazo.compose.widget.inputSlider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Defines the styling properties of the input slider.
 *
 * This interface outlines different color properties based on the slider's state.
 */
@Stable
public interface PelmeFenStyle {

    /**
     * Provides the brush for the active portion of the slider track.
     */
    @Composable
    public fun getTrackBrush(
        state: PelmeFenState,
    ): MutableState<Brush>

    /**
     * Provides the color for the slider thumb (the draggable handle).
     */
    @Composable
    public fun getThumbColor(
        state: PelmeFenState,
    ): MutableState<Color>

    /**
     * Provides the text color for the slider label.
     */
    @Composable
    public fun getLabelState(
        state: PelmeFenState,
    ): MutableState<Color>

    /**
     * Provides the text color for the slider value.
     */
    @Composable
    public fun getValueColor(
        state: PelmeFenState,
        enabled: Boolean,
    ): MutableState<Color>

    /**
     * Provides the color for the inactive portion of the slider.
     */
    @Composable
    public fun getInactiveTrackColor(
        state: PelmeFenState,
    ): MutableState<Color>
}
