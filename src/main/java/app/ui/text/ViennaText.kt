package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import text.ViennaText as DesignText
import theme.LocalViennaTypography

/** The design-system text, [text.ViennaText], as seen from the app.ui.text package. */
@Composable
fun ViennaText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalViennaTypography.current.b1Regular,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textDecoration: TextDecoration? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = DesignText(text, modifier, color, style, textAlign, maxLines, overflow, textDecoration, onTextLayout)

/** The design-system text, [text.ViennaText], as seen from the app.ui.text package. */
@Composable
fun ViennaText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalViennaTypography.current.b1Regular,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textDecoration: TextDecoration? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) = DesignText(text, modifier, color, style, textAlign, maxLines, overflow, textDecoration, onTextLayout)
