package text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.ixtario.content.TypographyStyle
import app.ui.theme2.textStyle

/** [ViennaText] in the text style of the typography token [style]. */
@Composable
fun TypographyText(
    text: String,
    style: TypographyStyle,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = ViennaText(text, modifier, color, style.textStyle(), textAlign, maxLines, overflow)

/** [ViennaText] with span styles in the text style of the typography token [style]. */
@Composable
fun TypographyText(
    text: AnnotatedString,
    style: TypographyStyle,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = ViennaText(text, modifier, color, style.textStyle(), textAlign, maxLines, overflow)
