/*
 * Fetches the tariffs for the investor type and sets an error state unless some tariff is valid
 * next month or current; otherwise the whole list goes to StateUpdateFunction(27).
 */
package app.belvalio

import app.velsavel.compose.StateUpdateFunction
import ru.telvoro.businessmodel.broker.InvestorType

class LoadTariffsCoroutine(
    val viewModel: BraveTroChangeViewModel,
    val investorType: InvestorType,
) {
    suspend fun load() {
        val tariffList = viewModel.repository.api.getTariffs(
            investorType.name,
        )
        // The found entity only decides success and is not passed on.
        val entity = tariffList.find { tariffEntity -> tariffEntity.validNextMonth == true }
            ?: tariffList.find { tariffEntity -> tariffEntity.current == true }
        if (entity == null) {
            viewModel.updateState(TariffStateReducer(1))
        } else {
            viewModel.updateState(StateUpdateFunction(27, tariffList, viewModel))
        }
    }
}
