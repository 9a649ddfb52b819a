/*
 * Flow collector that passes each emitted template to the presenter's removeTemplate, one call per
 * emitted value.
 */
package app.templates.presenter

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.valvorio.presentation.model.templates.TemplatesModel

class AccountTransfersProvider(
    val presenter: TemplatesViewModel,
) : FlowCollector<TemplatesModel.TemplateModel> {
    override suspend fun emit(value: TemplatesModel.TemplateModel) {
        presenter.removeTemplate(value)
    }
}
