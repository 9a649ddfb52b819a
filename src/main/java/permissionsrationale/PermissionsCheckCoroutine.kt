/*
 * Collects one of two flows from the view model's close-screen use case: variant 0 collects the
 * rationale state, and any other value collects the rationale events.
 */
package permissionsrationale

import app.flow.FlowUtils

class PermissionsCheckCoroutine(
    private val viewModel: PermissionsRationaleViewModel,
    private val variant: Int
) {
    suspend fun run() {
        when (this.variant) {
            0 -> FlowUtils.collect(viewModel.closePermissionsRationaleScreenUseCase.getRationaleState())

            else -> FlowUtils.collect(viewModel.closePermissionsRationaleScreenUseCase.getRationaleEvents())
        }
    }

}
