/*
 * Holds fixed size values for an input slider and exposes them through PelmeFenSize, renaming most
 * constructor fields on the way; for example, verticalSpacing becomes height and endIconSpacing
 * becomes thumbSize. Line counts and steps are constants rather than constructor arguments. equals
 * and hashCode look only at the eight constructor fields, so two instances built from equal
 * arguments are equal.
 */
package pelmefen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import app.slider.SliderSize
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenSize
import ru.telvoro.alrazo.compose.widget.slider.input.ViennaSliderSize

internal class DefaultPelmeFenSize(
  private val padding: PaddingValues,
  private val subtitleTextStyle: TypographyStyle,
  override val titleTextStyle: TypographyStyle,
  private val undersliderTextsTextStyle: TypographyStyle,
  private val undersliderTextsSpacing: Dp,
  private val verticalSpacing: Dp,
  private val endIconSpacing: Dp,
  override val sliderSize: SliderSize,
) : PelmeFenSize {
  override val contentPadding: PaddingValues
    get() = padding

  /**
   * Text is single-line, since maxLines and minLines are both 1, while labelMaxLines allows up to
   * 3 lines.
   */
  override val maxLines: Int
    get() = 1

  override val labelMaxLines: Int
    get() = 3

  override val minLines: Int
    get() = 1

  /**
   * height is read from verticalSpacing rather than from an argument of its own, so changing that
   * spacing also changes the reported height.
   */
  override val height: Dp
    get() = verticalSpacing

  override val thumbSize: Dp
    get() = endIconSpacing

  /**
   * steps is 1 for every instance, whatever arguments were passed.
   */
  override val steps: Int
    get() = 1

  override val valueTextStyle: TypographyStyle
    get() = subtitleTextStyle

  override val supportingTextStyle: TypographyStyle
    get() = undersliderTextsTextStyle

  override val spacing: Dp
    get() = undersliderTextsSpacing

  /** equals method. */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is DefaultPelmeFenSize) return false

    if (padding != other.padding) return false
    if (subtitleTextStyle != other.subtitleTextStyle) return false
    if (titleTextStyle != other.titleTextStyle) return false
    if (undersliderTextsTextStyle != other.undersliderTextsTextStyle) return false
    if (undersliderTextsSpacing != other.undersliderTextsSpacing) return false
    if (verticalSpacing != other.verticalSpacing) return false
    if (endIconSpacing != other.endIconSpacing) return false
    if (sliderSize != other.sliderSize) return false
    return true
  }

  /** hash code function. */
  @Suppress("MagicNumber")
  override fun hashCode(): Int {
    var result = padding.hashCode()
    result = 31 * result + subtitleTextStyle.hashCode()
    result = 31 * result + titleTextStyle.hashCode()
    result = 31 * result + undersliderTextsTextStyle.hashCode()
    result = 31 * result + undersliderTextsSpacing.hashCode()
    result = 31 * result + verticalSpacing.hashCode()
    result = 31 * result + endIconSpacing.hashCode()
    result = 31 * result + sliderSize.hashCode()
    // These four constant terms (1, 1, 1, 3) shift every instance's hash by the same amount, so
    // they never tell two instances apart.
    result = 31 * result + 1
    result = 31 * result + 1
    result = 31 * result + 1
    result = 31 * result + 3
    return result
  }

  /** toString method. */
  override fun toString(): String {
    // The constants appear here under names that differ from the properties: titleMaxLines,
    // subtitleMaxLines and undersliderTextsMaxLines are 1, and errorMaxLines is 3.
    return "DefaultPelmeFenSize(" +
        "padding=$padding, " +
        "subtitleTextStyle=$subtitleTextStyle, " +
        "titleTextStyle=$titleTextStyle, " +
        "undersliderTextsTextStyle=$undersliderTextsTextStyle, " +
        "undersliderTextsSpacing=$undersliderTextsSpacing, " +
        "verticalSpacing=$verticalSpacing, " +
        "endIconSpacing=$endIconSpacing, " +
        "sliderSize=$sliderSize, " +
        "titleMaxLines=1, " +
        "subtitleMaxLines=1, " +
        "undersliderTextsMaxLines=1, " +
        "errorMaxLines=3" +
        ")"
  }
}
