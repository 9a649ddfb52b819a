/*
 * Requires the view model's state to be CheckDataState.CheckData.Foreign, or the cast throws a
 * ClassCastException. It then fetches the user session, opens the foreign complete form with that
 * state's read and completable fields and clears loading.
 */
package app.checkdata

import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataState
import ru.telvoro.valnovia.presentation.model.complete.CompleteFormFlowType
import app.cardflow.StateUpdater

class CompleteForeignFormJob(private val viewModel: CheckDataViewModel) {
    suspend fun run() {
        val stateData = viewModel.stateData as CheckDataState.CheckData.Foreign
        viewModel.repository.fetchUserSession()

        viewModel.router.openCompleteForm(
            CompleteFormFlowType.Foreign(
                stateData.fieldsToRead,
                stateData.completableFields.toList()
            )
        )

        viewModel.updateState(StateUpdater(isLoading = false))
    }
}
