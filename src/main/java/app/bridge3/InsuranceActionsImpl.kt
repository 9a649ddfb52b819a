package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.alrelio.model.DetailsParams
import ru.telvoro.lantenex.InsuranceActions

class InsuranceActionsImpl :
    InsuranceActions {

    override fun openDetails(params: DetailsParams) = insuranceApi().openDetails(params)

    @Composable
    override fun InsuranceWidget(widget: WidgetEntity, onClick: () -> Unit) =
        insuranceApi().InsuranceWidget(widget, Modifier, onClick)
}
