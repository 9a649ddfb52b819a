/*
 * Builds one annotated text from a list of text widgets and renders it with clickable spans. Plain
 * parts are appended as text, link parts as clickable spans that report their action. The layout
 * result from rendering is kept so the link-click modifier can work on it.
 */
package ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import theme.LocalViennaTypography
import app.utils.AnnotatedStringResources
import linkbuilder.LinkTextBuilder
import linkgestures.handleLinkClicks
import app.transactiondetails.cells.LinkText
import ru.telvoro.rcapitalcommon.domain.entity.widgets.TextWidgetEntity

@Composable
public fun TextWidgetList(
    textWidgets: List<TextWidgetEntity>,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalViennaTypography.current.body,
    maxLines: Int = 0,
    onActionClicked: (action: String) -> Unit,
) {
    val annotationBuilder = LinkTextBuilder(9)
    // Widgets are appended in list order. Link and HintLink are handled the same way, each passing
    // its own action to onActionClicked. Unknown widgets add nothing.
    textWidgets.forEach { widget ->
        when (widget) {
            is TextWidgetEntity.Text -> {
                annotationBuilder.append(text = widget.text)
            }

            is TextWidgetEntity.Link -> {
                annotationBuilder.clickable(
                    text = widget.text,
                    onClick = { onActionClicked(widget.action) },
                )
            }

            is TextWidgetEntity.HintLink -> {
                annotationBuilder.clickable(
                    text = widget.text,
                    onClick = { onActionClicked(widget.action) },
                )
            }

            is TextWidgetEntity.Unknown -> Unit
        }
    }
    // The builder is rebuilt on every recomposition, so the text always matches the current widget
    // list.
    val linkText = LinkText(annotationBuilder)
    // The state starts as null and is filled by onTextLayout after the first layout.
    // handleLinkClicks gets this same state, so it sees the latest layout.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val modifierFinal = com.bumptech.glide.d_2.G(modifier)
        .handleLinkClicks(linkText, textLayoutResult)

    // The colour, style and maxLines given by the caller are passed on unchanged.
    AnnotatedStringResources(
        text = linkText.text,
        modifier = modifierFinal,
        color = color,
        maxLines = maxLines,
        style = style,
        onTextLayout = {
            textLayoutResult.value = it
        },
    )
}
