/*
 * Picks colours, slider styles and end-icon models for an input slider from a PelmeFenState. Each
 * getter chooses one of two or three constructor values and wraps it with rememberUpdatedState, so
 * callers read the result as Compose State. The error state is detected by type with is, while the
 * disabled state is detected by equality with PelmeFenDisabledState. equals, hashCode and toString
 * cover all eleven constructor fields.
 */
package pelmefen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import compose.components.IconContainerModel
import app.slider.SliderStateStyle
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenState
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenStyle

/** Default implementation of [PelmeFenStyle]. */
internal class DefaultPelmeFenStyle(
  private val subtitleColor: Color,
  private val disabledSubtitleColor: Color,
  private val titleColor: Color,
  private val disabledTitleColor: Color,
  private val undersliderTextColor: Color,
  private val errorTextColor: Color,
  private val defaultSliderState: SliderStateStyle,
  private val errorSliderState: SliderStateStyle,
  private val defaultEndIcon: IconContainerModel,
  private val activeEndIcon: IconContainerModel,
  private val disabledEndIcon: IconContainerModel,
) : PelmeFenStyle {
  /**
   * These getters must be called during composition. rememberUpdatedState keeps one State object
   * across recompositions and only replaces its value, so readers always see the latest choice.
   */
  @Composable
  override fun getTrackBrush(state: PelmeFenState): State<SliderStateStyle> {
    // Only an error state switches to errorSliderState; a disabled state still gets the default
    // track style.
    val color = if (state is PelmeFenErrorState) errorSliderState else defaultSliderState

    return rememberUpdatedState(newValue = color)
  }

  @Composable
  override fun getValueColor(
    state: PelmeFenState,
    focused: Boolean,
  ): State<IconContainerModel> {
    // The order of checks matters because disabled is tested before focus. For example, (disabled,
    // focused=true) gives disabledEndIcon, (enabled or error, true) gives activeEndIcon, and
    // (enabled, false) gives defaultEndIcon.
    val color =
        when {
          state == PelmeFenDisabledState -> disabledEndIcon
          focused -> activeEndIcon
          else -> defaultEndIcon
        }

    return rememberUpdatedState(newValue = color)
  }

  @Composable
  override fun getInactiveTrackColor(state: PelmeFenState): State<Color> {
    // Only the disabled state changes this colour; an error state keeps subtitleColor.
    val color = if (state == PelmeFenDisabledState) disabledSubtitleColor else subtitleColor

    return rememberUpdatedState(color)
  }

  @Composable
  override fun getThumbColor(state: PelmeFenState): State<Color> {
    // As with the inactive track, only disabled swaps the colour here, in this case from
    // titleColor to disabledTitleColor.
    val color = if (state == PelmeFenDisabledState) disabledTitleColor else titleColor

    return rememberUpdatedState(color)
  }

  @Composable
  override fun getLabelState(state: PelmeFenState): State<Color> {
    // An error state uses errorTextColor; disabled and every other state fall back to
    // undersliderTextColor.
    val color =
        when (state) {
          is PelmeFenErrorState -> errorTextColor
          else -> undersliderTextColor
        }

    return rememberUpdatedState(color)
  }

  /** equals method. */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is DefaultPelmeFenStyle) return false

    if (subtitleColor != other.subtitleColor) return false
    if (disabledSubtitleColor != other.disabledSubtitleColor) return false
    if (titleColor != other.titleColor) return false
    if (disabledTitleColor != other.disabledTitleColor) return false
    if (undersliderTextColor != other.undersliderTextColor) return false
    if (errorTextColor != other.errorTextColor) return false
    if (defaultSliderState != other.defaultSliderState) return false
    if (errorSliderState != other.errorSliderState) return false
    if (defaultEndIcon != other.defaultEndIcon) return false
    if (activeEndIcon != other.activeEndIcon) return false
    if (disabledEndIcon != other.disabledEndIcon) return false
    return true
  }

  /** hash code function. */
  @Suppress("MagicNumber")
  override fun hashCode(): Int {
    // Fields are folded with the multiplier 31 in the same order that equals checks them, so equal
    // instances produce equal hashes.
    var result = subtitleColor.hashCode()
    result = 31 * result + disabledSubtitleColor.hashCode()
    result = 31 * result + titleColor.hashCode()
    result = 31 * result + disabledTitleColor.hashCode()
    result = 31 * result + undersliderTextColor.hashCode()
    result = 31 * result + errorTextColor.hashCode()
    result = 31 * result + defaultSliderState.hashCode()
    result = 31 * result + errorSliderState.hashCode()
    result = 31 * result + defaultEndIcon.hashCode()
    result = 31 * result + activeEndIcon.hashCode()
    result = 31 * result + disabledEndIcon.hashCode()
    return result
  }

  /** toString method. */
  @Suppress("MaxLineLength")
  override fun toString(): String {
    return "DefaultPelmeFenStyle(" +
        "subtitleColor=${subtitleColor}, " +
        "disabledSubtitleColor=${disabledSubtitleColor}, " +
        "titleColor=${titleColor}, " +
        "disabledTitleColor=${disabledTitleColor}, " +
        "undersliderTextColor=${undersliderTextColor}, " +
        "errorTextColor=${errorTextColor}, " +
        "defaultSliderState=$defaultSliderState, " +
        "errorSliderState=$errorSliderState, " +
        "defaultEndIcon=$defaultEndIcon, " +
        "activeEndIcon=$activeEndIcon, " +
        "disabledEndIcon=$disabledEndIcon" +
        ")"
  }
}
