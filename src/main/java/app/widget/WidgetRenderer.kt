/*
 * Dispatches a widget model to the renderer for its subtype, handing each the same modifier and,
 * where the renderer accepts one, the click callback.
 */
package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.textblock.renderText
import ru.telvoro.alrelio.presentation.model.SeWidgetModel

object WidgetRenderer {
    @Composable
    fun render(widget: SeWidgetModel, modifier: Modifier = Modifier, onClick: (SeWidgetModel) -> Unit) {
        // Text and Table receive only their content, not the model or the callback, so they have
        // no way to report clicks.
        when (widget) {
            is SeWidgetModel.Text -> renderText(modifier, widget.text)
            is SeWidgetModel.Button -> if (!widget.isFooterButton) {
                ButtonWidget.renderButton(widget, modifier, onClick)
            }
            is SeWidgetModel.Banner -> BannerWidget.renderBanner(widget, modifier, onClick)
            is SeWidgetModel.CellTitle -> CellTitleWidget.renderCellTitle(widget, modifier, onClick)
            is SeWidgetModel.Squircle -> renderSquircle(widget, modifier, onClick)
            is SeWidgetModel.Table -> renderTable(modifier, widget.texts)
            is SeWidgetModel.Tips -> renderTips(widget, modifier, onClick)
            is SeWidgetModel.SimpleCell -> SimpleCellRenderer.render(widget = widget, onWidgetClick = onClick, modifier = modifier)
            is SeWidgetModel.Spacer -> SpacerRenderer.render(widget = widget, modifier = modifier)
            is SeWidgetModel.ProgressBar -> ProgressBarRenderer.render(widget = widget, modifier = modifier, onWidgetClick = onClick)
        }
    }
}
