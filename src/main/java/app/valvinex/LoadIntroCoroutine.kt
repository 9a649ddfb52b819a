/*
 * Loads the upgrade-to-DMS intro for the view model while a loading state is shown, then switches
 * the analytics context to the upgrade flow and reports which buttons the new screen offers.
 */
package app.valvinex

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexGalreRoState

internal class LoadIntroCoroutine(
    private val viewModel: ValviNexGalreRoModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The state shown before loading is kept in pendingState, so restorePolicyState can return
        // to it when the user leaves the upgrade screen.
        viewModel.pendingState = viewModel.getStateData()
        viewModel.setStateData(ValviNexGalreRoState.LoadingState)

        val entity = viewModel.interactor.loadValviNexPrivilege()
        val state = ValviNexGalreRoState.UpdateToDmsState(
            model = viewModel.mapper.toValviNexIntroModel(entity),
        )
        viewModel.setStateData(state)
        // Context is set before trackButtonsOpened, so the opened event reports tariff ULTRA,
        // entry point "upgrade" and screen state "new"; a null upgradeAvailable is filtered out.
        viewModel.selectedTariff = PrivilegeClientTariff.ULTRA
        viewModel.isUpgradeFlow = true
        viewModel.screenState = "new"
        viewModel.stateTitle = state.model.title
        viewModel.upgradeAvailable = null
        viewModel.trackButtonsOpened(
            buttonList = listOfNotNull(
                viewModel.insuranceDetailsTitle,
                viewModel.levelsTitle,
                state.model.createButton.title,
                state.model.tariffPoints.find { (it.details != null) }?.title,
            ),
        )
    }
}
