/*
 * Starts a cashback replenishment for the given amount and updates the model's state before and
 * after the create request.
 */
package meldalia.replenishment

import app.ui.compose.DispatchFunction
import cytelix.amountchange.StateReducer
import ru.telvoro.meldalia.domain.entity.cashback.CreateCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.presentation.ActiveReplenishmentConfirmationModel
import ru.telvoro.meldalia.presentation.model.ReplenishmentModel

suspend fun replenishWithCashback(
    viewModel: ReplenishmentViewModel,
    model: ReplenishmentModel,
    amount: Long,
) {
    viewModel.updateReplenishmentInState(model, StateReducer(11))
    // The response is split into the new replenishment id and optional confirmation info, and the
    // id feeds the second state update.
    val (id, info) = viewModel.evbeVan.cashbackRepository.createCashbackReplenishment(
        CreateCashbackReplenishmentRequestEntity(amount)
    )
    viewModel.updateReplenishmentInState(model, DispatchFunction(id, 9))
    // If info is present, a confirmation is shown from its title and subtitle; if not, the
    // replenishment is switched on directly.
    if (info != null) {
        viewModel.showActiveConfirmation(
            ActiveReplenishmentConfirmationModel(
                info.title,
                info.subtitle,
                id,
                model.type
            )
        )
    } else {
        viewModel.toggleReplenishment(model, true)
    }
}
