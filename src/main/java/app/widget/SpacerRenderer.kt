/*
 * Renders a spacer widget as an empty Spacer whose height is the widget's height value in dp.
 */
package app.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.telvoro.alrelio.presentation.model.SeWidgetModel

object SpacerRenderer {

    @Composable
    fun render(widget: SeWidgetModel.Spacer, modifier: Modifier) {
        // The caller's modifier is kept, and the height is added to it.
        Spacer(modifier = modifier.height(widget.height.dp))
    }
}
