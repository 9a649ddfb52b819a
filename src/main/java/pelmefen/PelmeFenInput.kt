package pelmefen

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.TextFieldValue as InputFieldValue
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

/**
 * Defines the text field part of an input slider.
 *
 * @param unfocusedTitle unfocused title.
 * @param focusedTitleValue - title value shown while focused.
 * @param titleOnValueChange - title value changed callback.
 * @param subtitle - subtitle text.
 * @param undersliderTexts - texts shown under the slider.
 * @param onActiveIconClick - active icon click callback.
 * @param keyboardOptions - keyboard options.
 * @param visualTransformation - visual transformation.
 * @param interactionSource - interaction source.
 */
public class PelmeFenInput
/**
 * The constructor is internal, so code outside the module cannot create instances directly.
 */
internal constructor(
  internal val unfocusedTitle: String,
  internal val focusedTitleValue: InputFieldValue,
  internal val titleOnValueChange: (InputFieldValue) -> Unit,
  internal val subtitle: String,
  internal val undersliderTexts: Pair<String, String>,
  internal val onActiveIconClick: () -> Unit,
  internal val keyboardOptions: KeyboardOptions,
  internal val visualTransformation: VisualTransformation = VisualTransformation.None,
  internal val interactionSource: MutableInteractionSource = MutableInteractionSource(),
) {
  // A new object is made for every instance, and it takes part in equals and hashCode.
  internal val keyboardActions: KeyboardActions = KeyboardActions()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PelmeFenInput

    if (unfocusedTitle != other.unfocusedTitle) return false
    if (focusedTitleValue != other.focusedTitleValue) return false
    // Callbacks are compared with their own equals, so a lambda created again is usually not equal
    // to the previous one and makes the instances unequal.
    if (titleOnValueChange != other.titleOnValueChange) return false
    if (subtitle != other.subtitle) return false
    if (undersliderTexts != other.undersliderTexts) return false
    if (onActiveIconClick != other.onActiveIconClick) return false
    if (keyboardOptions != other.keyboardOptions) return false
    if (keyboardActions != other.keyboardActions) return false
    if (visualTransformation != other.visualTransformation) return false
    // A defaulted interactionSource is a new object for each instance, so equality here depends on
    // how that type defines equals.
    if (interactionSource != other.interactionSource) return false

    return true
  }

  override fun hashCode(): Int {
    var result = unfocusedTitle.hashCode()
    result = 31 * result + focusedTitleValue.hashCode()
    result = 31 * result + titleOnValueChange.hashCode()
    result = 31 * result + subtitle.hashCode()
    result = 31 * result + undersliderTexts.hashCode()
    result = 31 * result + onActiveIconClick.hashCode()
    result = 31 * result + keyboardOptions.hashCode()
    result = 31 * result + keyboardActions.hashCode()
    result = 31 * result + visualTransformation.hashCode()
    result = 31 * result + interactionSource.hashCode()
    return result
  }
}
