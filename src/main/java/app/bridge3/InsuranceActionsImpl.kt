/*
 * Connects insurance actions to the alreLio api, opening details and drawing a widget with the
 * default Modifier.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.alrelio.model.DetailsParams
import ru.telvoro.lantenex.InsuranceActions

class InsuranceActionsImpl :
    InsuranceActions {

    override fun openDetails(params: DetailsParams) = MediatorImpl.alreLio().openDetails(params)

    @Composable
    override fun InsuranceWidget(widget: WidgetEntity, onClick: () -> Unit) =
        MediatorImpl.alreLio().renderWidget(widget, Modifier, onClick)
}
