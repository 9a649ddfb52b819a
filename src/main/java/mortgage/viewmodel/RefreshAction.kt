/*
 * Acts on the summary view model's current application id through its request repository. It then
 * either leaves the screen or reloads the request list.
 */
package mortgage.viewmodel

import app.flow.FlowUtils

// type 0 deletes the request, any other value resubmits it
class RefreshAction(private val viewModel: LoanRequestSummaryViewModel, private val type: Int) {
    private final suspend fun deleteRequest() {
        viewModel.requestRepository.deleteRequest(viewModel.applicationId)
        // The screen closes only after deleteRequest returns, so a thrown error leaves it open.
        viewModel.router.closeScreen()
    }

    private final suspend fun resumeRequest() {
        // The loading flag is raised before the suspending submit and reload calls.
        FlowUtils.setValue(viewModel.loadingFlag, true)
        viewModel.requestRepository.submitRequest(viewModel.applicationId)
        viewModel.reloadRequests()
    }

    public suspend operator fun invoke() {
        if (type == 0) deleteRequest()
        else resumeRequest()
    }
}
