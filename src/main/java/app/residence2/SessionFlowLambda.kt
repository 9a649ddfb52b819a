/*
 * Runs one of four collections or checks for the residence screen, chosen by variant. Variants 0
 * to 2 observe a selection flow and fold each selection into the view state. Any other variant
 * loads the session flow type once and then either reloads the initial data or routes to an error
 * screen.
 */
package app.residence2

import app.analytics13.AnalyticsScreen
import app.contactbook.list.DispatchingCollector
import app.flow.collectEach
import ru.telvoro.valnovia.domain.entity.SessionFlowType
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.valnovia.presentation.model.residence.ResidenceViewState

private class SessionFlowLambda(val variant: Int, private val viewModel: ResidenceViewModel) {

    suspend operator fun invoke() {
        when (variant) {
            // Each chosen country becomes the birth country and clears its error flag.
            0 -> viewModel.birthCountrySelectionInteractor.selectionFlow().collectEach { viewModel.updateState(ResidenceStateUpdater(it, 0)) }
            1 -> viewModel.citizenshipSelectionInteractor.selectionFlow().collect(DispatchingCollector(viewModel, 28))
            2 -> viewModel.belriRioSelectionInteractor.selectionFlow().collectEach { viewModel.updateState(ScreenActionLambda(it, 0)) }
            else -> with(viewModel) {
                when (repository.loadDocumentTypes()) {
                    // Non-Russian flows reload data only when the current state allows
                    // citizenship; otherwise they show the non-resident error.
                    SessionFlowType.NON_RUS, SessionFlowType.CHECK_DATA_NON_RUS, SessionFlowType.INCORRECT_DATA_NON_RUS ->
                        if ((stateData as ResidenceViewState).isCitizenshipAvailable) loadInitialData()
                        else router.showError(AnalyticsScreen.RESIDENCE, ErrorTemplateModel.NonRussianResidence)
                    // Existing clients and pass-creating flows are both told they are already
                    // clients.
                    SessionFlowType.CREATE_PASS, SessionFlowType.EXIST_CLIENT ->
                        router.showError(AnalyticsScreen.RESIDENCE, ErrorTemplateModel.AlreadyOurClient)
                    SessionFlowType.GO_TO_BRANCH ->
                        router.showError(AnalyticsScreen.RESIDENCE, ErrorTemplateModel.UnableToBecomeClientRemotelyGoToOffice)
                    SessionFlowType.GO_TO_NATIVE ->
                        router.showError(AnalyticsScreen.RESIDENCE, ErrorTemplateModel.UnableToBecomeClientRemotelyGoNative)
                    // NONE also reloads the initial data.
                    SessionFlowType.NONE -> loadInitialData()
                }
            }
        }
    }
}
