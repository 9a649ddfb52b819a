/*
 * Function object with one argument that wraps the given widget id in a WidgetClick event and
 * sends that event to the retail view model through perform.
 */
package insurance.ui2

import app.insurance.retail.InsuranceRetailViewModel
import ru.telvoro.businessmodel.alrelio.entity.WidgetIdEntity
import ru.telvoro.insurancepolicy.presentation.model.InsuranceRetailViewEvent

internal class WidgetClickReference(
    private val viewModel: InsuranceRetailViewModel,
) : Function1<WidgetIdEntity, kotlin.Unit> {
    override fun invoke(widgetId: WidgetIdEntity) {
        viewModel.perform(InsuranceRetailViewEvent.WidgetClick(widgetId))
    }
}
