/*
 * Loads the travel insurance status through the view model's interactor and builds a
 * VzrInsuranceModel when both policies are present. It then writes either Content or NotIssued
 * into the view model's state and sends the opened event with a matching sheet type. It runs
 * inside VzrInsuranceViewModel's launchCoroutine, so a failing status call goes to its
 * ScreenErrorHandler, and then no state change or event from here happens.
 */
package privilege.details.presentation

import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceModel
import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceState
import strings.toIconName
import app.resources8.ViennaIconIds

class VzrInsuranceLoadCoroutine(
    private val viewModel: VzrInsuranceViewModel,
) {
    suspend operator fun invoke() {
        val entity = viewModel.interactor.getPrivilegeStatus()
        val mapper = viewModel.mapper
        val resources = mapper.resources
        // Both parts are required: a status with a primary policy but no family policies, or the
        // reverse, yields null and so the NotIssued state.
        val model = if (entity.primaryPolicy != null && entity.familyPolicies != null) {
            VzrInsuranceModel(
                subtitle = entity.subtitle,
                primaryPolicy = VzrInsuranceModel.PrimaryPolicy(
                    title = entity.primaryPolicy.title,
                    icon = resources.getIdentifier2(
                        ViennaIconIds.vienna_icon_premium,
                        entity.primaryPolicy.icon.toIconName(),
                    ),
                    subtitle = entity.primaryPolicy.subtitle,
                    externalUrl = mapper.networkActions.baseUrl() +
                        entity.primaryPolicy.documentUrl,
                ),
                familyPolicies = VzrInsuranceModel.FamilyPolicies(
                    title = entity.familyPolicies.title,
                    icon = resources.getIdentifier2(
                        ViennaIconIds.vienna_icon_premium,
                        entity.familyPolicies.icon.toIconName(),
                    ),
                    subtitle = entity.familyPolicies.subtitle,
                    hasPolicies = entity.familyPolicies.hasPolicies,
                ),
                insuranceCompanyGuid = entity.insuranceCompanyGuid,
            )
        } else {
            null
        }

        if (model != null) {
            viewModel.updateState {
                it.copy(
                    state = VzrInsuranceState.State.Content(model = model)
                )
            }
            viewModel.run {
                trackInsuranceOpened(
                    hasPolicies = model.familyPolicies.hasPolicies,
                    sheetType = "travel_insurance",
                )
            }
        } else {
            viewModel.updateState {
                it.copy(state = VzrInsuranceState.State.NotIssued)
            }
            viewModel.run {
                // hasPolicies is always false here, since there is no model to read it from.
                trackInsuranceOpened(
                    hasPolicies = false,
                    sheetType = "travel_insurance_not_issued",
                )
            }
        }
    }
}
