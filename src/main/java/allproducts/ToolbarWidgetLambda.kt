/*
 * Sets the main screen's toolbar custom view to the stored widget type, then sends the performance
 * report after that state update.
 */
package allproducts

import ru.telvoro.mainv2.domain.entity.ToolbarWidgetType

internal class ToolbarWidgetLambda(
    private val widgetType: ToolbarWidgetType,
    private val viewModel: MainViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.updateState { copy(toolbarCustomViewType = widgetType) }
        viewModel.mainScreenPerformanceSender.send()
    }
}
