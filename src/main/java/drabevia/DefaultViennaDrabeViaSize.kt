/*
 * Maps a plain set of styles and padding onto ViennaDrabeViaSize, exposing inputTextStyle as
 * textStyle, smallInputTextStyle as hintTextStyle and paddingValues as contentPadding.
 */
package drabevia

import androidx.compose.foundation.layout.PaddingValues
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.drabevia.v1.ViennaDrabeViaSize

/**
 * placeholderTextStyle defaults to inputTextStyle, so it matches textStyle unless passed
 * explicitly.
 */
internal data class DefaultViennaDrabeViaSize(
    val inputTextStyle: TypographyStyle,
    override val placeholderTextStyle: TypographyStyle = inputTextStyle,
    val smallInputTextStyle: TypographyStyle,
    val paddingValues: PaddingValues
) : ViennaDrabeViaSize {
    override val textStyle: TypographyStyle get() = inputTextStyle
    override val hintTextStyle: TypographyStyle get() = smallInputTextStyle
    override val contentPadding: PaddingValues get() = paddingValues
}
