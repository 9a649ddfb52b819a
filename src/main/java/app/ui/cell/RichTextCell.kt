/*
 * Builds an annotated string from a RichText model's full text and marks each accent substring as
 * a clickable link with an optional color. It then draws that string with the style, alignment,
 * color and padding given by the model. An accent that has an action is mapped to an ActionResult
 * tied to the model id, which is passed to onActionResult when the link is clicked.
 */
package app.ui.cell

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import app.common.ui.buildColorTokenMap
import app.privolor.ActionResultMapper
import app.vellelin.DispatchLambda
import app.switchui.toTextStyle
import theme.ColorTokens as AppTheme
import app.utils.StringResources
import ru.telvoro.soldetra.presentation.model.ActionResult
import ru.telvoro.soldetra.presentation.model.cell.CellModel

object RichTextCell {
    @Composable
    fun renderRichText(
        model: CellModel.RichText,
        onActionResult: (String, ActionResult) -> Unit
    ) {
        // Remembered, so one mapper is reused across recompositions.
        val actionResultMapper = remember { ActionResultMapper() }
        val fullText = model.fullText
        val plainText = buildAnnotatedString {
            append(fullText)
            // Every accent becomes a link annotation, even one with neither a color nor an action;
            // such a link has no styles and no listener.
            model.accents.forEach { accent ->
                val accentColor = accent.accentTextColor?.let { buildColorTokenMap()[it] }
                val action = accent.action
                val actionResult = if (action != null) actionResultMapper.toActionResultWithoutData(
                    action,
                    model.id
                ) else null
                // Only the first, case-sensitive occurrence is linked: in "Pay now, pay later" the
                // accent "pay" gives start 9 and end 12.
                val start = fullText.indexOf(accent.accentText)
                val end = start + accent.accentText.length
                val linkStyles = if (accentColor != null) {
                    TextLinkStyles(
                        style = SpanStyle(
                            color = accentColor
                        )
                    )
                } else null
                // Only accents that carry an action react to clicks
                val onLinkClick: ((LinkAnnotation) -> Unit)? = if (actionResult != null) {
                    // Keyed on the callback, the model and the mapped result, so the click handler
                    // is rebuilt whenever any of them changes.
                    remember(onActionResult, model, actionResult) {
                        DispatchLambda(onActionResult, model, actionResult, 14)
                    }
                } else null
                // All accents share the tag "accent"; they are told apart only by their ranges.
                addLink(
                    LinkAnnotation.Clickable(
                        tag = "accent",
                        styles = linkStyles,
                        linkInteractionListener = onLinkClick?.let { LinkClickListener(it) }
                    ),
                    start = start,
                    end = end
                )
            }
        }
        val textStyle = model.textStyle?.toTextStyle() ?: TypographyStyle.B1_REGULAR
        // Only horizontal alignment is derived here, and a null alignment falls back to Start, the
        // same as TOP_LEFT.
        val textAlign = when (model.alignment) {
            CellModel.TextAlignment.TOP_LEFT -> TextAlign.Start
            CellModel.TextAlignment.TOP_CENTER -> TextAlign.Center
            CellModel.TextAlignment.TOP_RIGHT -> TextAlign.End
            null -> TextAlign.Start
        }
        // Falls back to the theme's default color when the model has no token or when the token is
        // missing from the map.
        val color = model.fullTextColor?.let { buildColorTokenMap()[it] } ?: AppTheme.defaultTextColor()
        // Vertical padding defaults to 12.dp, for example 8 gives 8.dp; horizontal padding is
        // always 24.dp.
        val verticalInset = (model.verticalInsets ?: 12).dp
        StringResources.StyledText(
            plainText,
            textStyle,
            Modifier.padding(PaddingValues(horizontal = 24.dp, vertical = verticalInset)),
            color,
            textAlign
        )
    }
}
