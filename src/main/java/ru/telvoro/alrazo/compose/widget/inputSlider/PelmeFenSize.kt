package ru.telvoro.alrazo.compose.widget.inputSlider

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.slider.input.ViennaSliderSize

/**
 * Defines the size specifications and properties of the input slider.
 */
@Stable
public interface PelmeFenSize {
    /** The height of the component. */
    public val height: Dp

    /** Padding values for content inside the component. */
    public val contentPadding: PaddingValues

    /** Maximum number of lines. */
    public val maxLines: Int

    /**
     * Size set for the embedded slider.
     */
    public val sliderSize: ViennaSliderSize

    /**
     * Number of slider steps.
     */
    public val steps: Int

    /**
     * Text style for the value.
     */
    public val valueTextStyle: TypographyStyle

    /**
     * Maximum number of lines for the label.
     */
    public val labelMaxLines: Int

    /**
     * Text style for the title.
     */
    public val titleTextStyle: TypographyStyle

    /**
     * Text style for supporting text.
     */
    public val supportingTextStyle: TypographyStyle

    /**
     * Minimum number of lines.
     */
    public val minLines: Int

    /**
     * Size of the slider thumb.
     */
    public val thumbSize: Dp

    /**
     * Spacing between elements.
     */
    public val spacing: Dp
}
