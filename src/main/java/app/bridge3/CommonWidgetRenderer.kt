/*
 * Fulfils CommonUiWidgetActions by passing the same widget, modifier and click handler unchanged
 * to the renderer returned by MediatorImpl.alreLio().
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.finpicker.CommonUiWidgetActions

class CommonWidgetRenderer : CommonUiWidgetActions {

    @Composable
    override fun renderWidget(widget: WidgetEntity, modifier: Modifier, onClick: () -> Unit) {
        MediatorImpl.alreLio().renderWidget(widget, modifier, onClick)
    }
}
