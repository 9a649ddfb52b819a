/*
 * A thin wrapper over Material Text that passes each of its arguments through unchanged, only
 * renaming linkStyles to inlineContent.
 */
package components

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Design-system text for annotated strings; [linkStyles] supplies the inline content for the
 * placeholders in [text], keyed by their alternate text.
 */
@Composable
fun viennaText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle,
    textAlign: TextAlign? = null,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    linkStyles: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Text parameters not exposed here, such as fontSize, overflow and softWrap, keep Text's
    // defaults, so size, weight and overflow come only from style; style has no default, so every
    // caller must pass it.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = linkStyles,
        onTextLayout = onTextLayout,
        style = style,
    )
}
