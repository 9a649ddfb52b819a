// The design-system text ([ViennaText]) in the compiled form its callers use: the composer, the
// changed flags and the default mask are passed explicitly.
@file:Suppress("UNCHECKED_CAST")

package text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.ixtario.content.TypographyStyle
import app.ui.theme2.textStyle
import theme.LocalViennaTypography

/**
 * [ViennaText] for callers that pass the composer themselves. Parameters are those of the
 * composable: text, modifier, color (packed), textAlign, maxLines, overflow, textDecoration,
 * onTextLayout and style; bit `i` of `default` marks parameter `i` as not given, and an empty
 * value (null, 0) falls back to [ViennaText]'s default as well.
 */
object TextComposables {

    private val annotated: @Composable (
        AnnotatedString, Modifier, Long, Int, Int, Int, TextDecoration?, Function1<*, *>?, TextStyle?,
    ) -> Unit = { text, modifier, color, textAlign, maxLines, overflow, decoration, onTextLayout, style ->
        ViennaText(
            text = text,
            modifier = modifier,
            color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            style = style ?: LocalViennaTypography.current.b1Regular,
            textAlign = if (textAlign == 0) null else TextAlign.valueOf(textAlign),
            maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
            overflow = overflowOf(overflow),
            textDecoration = decoration,
            onTextLayout = (onTextLayout as ((TextLayoutResult) -> Unit)?) ?: {},
        )
    }

    /** The overflow of its packed value (Clip 1, Ellipsis 2, Visible 3, StartEllipsis 4, MiddleEllipsis 5). */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        1 -> TextOverflow.Clip
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Ellipsis
    }

    private val typography: @Composable (TypographyStyle) -> TextStyle = { it.textStyle() }

    /** ViennaText(text, ...) with the composer passed explicitly; a null text shows nothing. */
    @JvmStatic
    fun text(
        text: String?,
        modifier: Modifier?,
        color: Long,
        textAlign: Int,
        maxLines: Int,
        overflow: Int,
        textDecoration: TextDecoration?,
        onTextLayout: Function1<*, *>?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        annotatedText(
            AnnotatedString(text.orEmpty()), modifier, color, textAlign, maxLines, overflow, textDecoration,
            onTextLayout, style, composer, changed, default,
        )
    }

    /** [text] with the colour as a [Color] rather than its packed value. */
    @JvmStatic
    fun text(
        text: String?,
        modifier: Modifier?,
        color: Color,
        textAlign: Int,
        maxLines: Int,
        overflow: Int,
        textDecoration: TextDecoration?,
        onTextLayout: Function1<*, *>?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        text(
            text, modifier, color.value.toLong(), textAlign, maxLines, overflow, textDecoration, onTextLayout, style,
            composer, changed, default,
        )
    }

    /** [text] for text with span styles. */
    @JvmStatic
    fun annotatedText(
        text: AnnotatedString,
        modifier: Modifier?,
        color: Long,
        textAlign: Int,
        maxLines: Int,
        overflow: Int,
        textDecoration: TextDecoration?,
        onTextLayout: Function1<*, *>?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        (annotated as (
            AnnotatedString, Modifier, Long, Int, Int, Int, TextDecoration?, Function1<*, *>?, TextStyle?, Composer, Int,
        ) -> Unit)(
            text,
            if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
            if (default and 0x4 != 0) 0L else color,
            textAlign, maxLines, overflow,
            if (default and 0x40 != 0) null else textDecoration,
            onTextLayout,
            if (default and 0x100 != 0) null else style,
            composer, 0,
        )
    }

    /** [text] in the style of the typography token [typographyStyle]. */
    @JvmStatic
    fun TypographyText(
        text: String?,
        typographyStyle: TypographyStyle,
        modifier: Modifier?,
        color: Long,
        textAlign: Int,
        maxLines: Int,
        overflow: Int,
        textDecoration: TextDecoration?,
        onTextLayout: Function1<*, *>?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val style = (typography as (TypographyStyle, Composer, Int) -> TextStyle)(typographyStyle, composer, 0)
        // The mask's bits from the modifier on sit one place higher than in text's parameters.
        text(
            text, modifier, color, textAlign, maxLines, overflow, textDecoration, onTextLayout, style, composer, 0,
            default shr 1 and 0xFF,
        )
    }
}
