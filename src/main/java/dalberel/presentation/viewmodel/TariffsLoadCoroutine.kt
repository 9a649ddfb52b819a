/*
 * Loads tariffs for TariffSelectViewModel with the value returned by repository.clearData(). It
 * folds them, the register button text id and any tariff chosen earlier into a new
 * TariffSelectState.
 */
package dalberel.presentation.viewmodel

import app.steps.StateUpdater
import dalberel.res.DalbeRelStrings
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.dalberel.presentation.model.tariffselect.TariffSelectState

class TariffsLoadCoroutine(
    val viewModel: TariffSelectViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(param: CoroutineScope) {
        val tariffs = viewModel.repository.clearData()

        val buttonTextId = DalbeRelStrings.dalberel_go_to_register_button

        val selectedTariff = viewModel.onboardingSharedData.tariff

        // The stored tariff, which may be null, is passed with case 9, and the updater's result is
        // cast to TariffSelectState.
        viewModel.updateState {
            StateUpdater(
                tariffs,
                buttonTextId,
                selectedTariff,
                9
            ).invoke(it) as TariffSelectState
        }
    }

}
