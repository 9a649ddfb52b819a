/*
 * Adapts a one-argument callback into view model events, choosing the event by kind.
 */
package templates

import templates.widget.viewmodel.TemplatesViewModel
import ru.telvoro.norvitro.presentation.model.TemplateModel
import ru.telvoro.norvitro.presentation.model.TemplatesEvent

internal class TemplatesActionHandler(
    val viewModel: TemplatesViewModel,
    val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(objArg: Any) {
        // Kind 0 reports a reordered template list; any other kind reports one clicked template
        // item. The unchecked casts throw ClassCastException if the argument does not match the
        // kind.
        when (this.kind) {
            0 -> {
                val templatesReordered = TemplatesEvent.TemplatesReordered(objArg as List<TemplateModel>)
                viewModel.handleViewEvent(templatesReordered)
            }
            else -> {
                val templateClicked = TemplatesEvent.TemplateClicked(objArg as TemplateModel.TemplateItemModel)
                viewModel.handleViewEvent(templateClicked)
            }
        }
    }
}
