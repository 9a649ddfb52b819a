/*
 * Shows the tax tooltip in a ContainerCard with 16 dp padding on every side, and leaves the inner
 * content to renderTaxTooltip with the model and event handler.
 */
package renvinor.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.renvinor.TaxInfoEventHandler
import app.passport.ui.ContainerCard
import ru.telvoro.renvinor.presentation.model.TaxTooltipModel

object TaxTooltipScreen {
    @Composable
    fun render(viewModel: TaxInfoEventHandler, model: TaxTooltipModel) {
        ContainerCard(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
            content = {
                renderTaxTooltip(model, viewModel)
            }
        )
    }
}
