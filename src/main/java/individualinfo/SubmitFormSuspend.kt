/*
 * Submits the individual-info form: after loadOrganizationData, it either shows the form again or
 * maps it into a full form, sends it and navigates on. The mapper updates the existing
 * viewModel.formData when there is one and otherwise creates a new full form. Both paths require
 * viewModel.organization and viewModel.branch to be set. Mapping failures are reported to
 * crashlytics and rethrown, so sending and navigation happen only after a successful mapping.
 */
package individualinfo

import java.util.concurrent.CancellationException
import app.mapping7.FullFormMapper

class SubmitFormSuspend(private val viewModel: IndividualInfoViewModel) {
    suspend operator fun invoke() {
        val clientManager = viewModel.clientManager
        // Called before formModel, organization and branch are read below.
        viewModel.loadOrganizationData()

        val formModel = viewModel.formModel

        // With errors, the same model is emitted again and nothing is sent.
        if (formModel.hasErrors) {
            viewModel.updateState(DefaultState(formModel = formModel))
        } else {
            val formEntity = viewModel.formData
            val fullFormBox = try {
                if (formEntity != null) {
                    val organization = viewModel.organization ?: throw IllegalArgumentException("Required value was null.")
                    val branch = viewModel.branch ?: throw IllegalArgumentException("Required value was null.")
                    FullFormMapper.updateFullForm(clientManager,
                                                  formEntity, organization, branch,
                                                  viewModel.gender)
                } else {
                    val organization = viewModel.organization ?: throw IllegalArgumentException("Required value was null.")
                    val branch = viewModel.branch ?: throw IllegalArgumentException("Required value was null.")
                    FullFormMapper.createFullForm(clientManager,
                                                  organization, branch,
                                                  viewModel.gender)
                }
            }
            catch (e: CancellationException) {
                // Cancellation is rethrown untouched, so it is neither reported nor wrapped.
                throw e
            }
            catch (cause: Exception) {
                // The message records which inputs were present, e.g. branchEntity=false when
                // branch was null.
                viewModel.crashlytics.recordException(
                    Exception(
                        "IndividualInfo: failed to map full form, hasExistingForm=${formEntity != null}, organizationByHid=${viewModel.organization != null}, branchEntity=${viewModel.branch != null}",
                        cause
                    )
                )
                throw cause
            }
            // The mapped form travels to the next screen inside this copied account info.
            val newAccountInfo = viewModel.accountsInfo.copy(fullFormEntity = fullFormBox)

            viewModel.sendFullForm(fullFormBox)
            viewModel.router.navigateNext(newAccountInfo)
        }
    }
}
