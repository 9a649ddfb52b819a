/*
 * Creates a template from its id, stores it on the view model, preselects its phone as the contact
 * and logs its provider name. It then starts the normal transfer data load, which runs with the
 * template and contact already set.
 */
package app.transfer4

import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity

class TemplateLoader(
	private val viewModel: TransferViewModel,
	private val templateData: PrideNoParamsEntity.TemplateData
) {

	suspend fun load() {
		val entity = viewModel.templateInteractor.createTemplate(
			templateData.templateId,
			templateData.isActiveOperationV2
		)
		viewModel.template = entity
		val contact = ContactEntity.Contact(entity.phone)
		viewModel.transferData.setSelectedContact(contact)
		viewModel.amplitudeAnalytics.logProviderName(entity.providerName)
		viewModel.loadTransferData()
	}
}
