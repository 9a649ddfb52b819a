/*
 * Fills the form from an organization lookup keyed by the client manager's clientInn, then returns
 * the screen to the default state. When clientInn is non-empty, it shows LoadingState, awaits
 * geolocateAddress and takes the first result. Only when that result has a non-empty inn, name and
 * hid does it copy them, plus an address from findAddress, into viewModel.formModel and store hid.
 * Whether or not a usable organization is found, the final DefaultState is built from formModel,
 * so the model must be written before that last call.
 */
package individualinfo

import concurrency.await
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.lanroria.infrastructure.ValidatableField
import app.connection.StringUtils

class FetchOrganizationSuspend(private val viewModel: IndividualInfoViewModel) {
    suspend operator fun invoke() {
        val clientManager = viewModel.clientManager

        if (StringUtils.isNotEmpty(clientManager.clientInn)) {
            viewModel.state().m(LoadingState)

            val clientInn = clientManager.clientInn ?: throw IllegalArgumentException("Required value was null.")
            val request = viewModel.dadataActions.geolocateAddress(clientInn, null)
            val organizations = await(request)

            // Only the first entry is used, and an empty list leaves the form unchanged.
            val organization = (organizations as List<Dadata.Organization>).firstOrNull()

            if (organization != null
                && StringUtils.isNotEmpty(organization.inn)
                && StringUtils.isNotEmpty(organization.name)
                && StringUtils.isNotEmpty(organization.hid)) {

                // A null result from findAddress becomes an empty address field below.
                val address = viewModel.findAddress(clientManager.address)

                val currentModel = viewModel.formModel
                // The first form field keeps its current value
                viewModel.formModel = currentModel
                    .copy(
                        inn = ValidatableField(organization.inn ?: throw IllegalArgumentException("Required value was null.")),
                        organizationName = ValidatableField(organization.name ?: throw IllegalArgumentException("Required value was null.")),
                        address = ValidatableField(address?.value ?: "")
                                )
                // hid is kept on the view model rather than in the form model.
                viewModel.hid = organization.hid ?: throw IllegalArgumentException("Required value was null.")
            }
        }

        viewModel.state().m(DefaultState(viewModel.formModel))
    }
}
