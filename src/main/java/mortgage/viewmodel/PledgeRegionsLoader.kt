/*
 * Loads directory data through the pledge location view model's repository and maps it to location
 * models. The result is published as the new screen state.
 */
package mortgage.viewmodel

import ru.telvoro.sybeza.presentation.model.pledgelocation.MortgagePledgeLocationState

class PledgeRegionsLoader(
    private val viewModel: PledgeLocationViewModel
) {

    suspend operator fun invoke() {
        val regions = viewModel.mapper.toPledgeLocationModels(
            viewModel.repository.loadDirectoryData()
        )
        // The whole state is replaced with StateData, not copied, so any earlier state is dropped.
        viewModel.updateState(
            MortgagePledgeLocationState.StateData(pledgeLocationModels = regions)
        )
    }

}
