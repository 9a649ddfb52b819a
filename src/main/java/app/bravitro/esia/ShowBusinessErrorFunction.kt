/*
 * File-private function object that turns a business error model into a BusinessErrorState on the
 * given ESIA view model, for use as a (BraviTroBusinessErrorModel) -> Unit callback.
 */
package app.bravitro.esia

import ru.telvoro.jalvavan.presentation.model.BraviTroBusinessErrorModel
import ru.telvoro.sollabex.presentation.model.BraviTroEsiaState

private class ShowBusinessErrorFunction(
    private val viewModel: BraviTroEsiaViewModel
) : Function1<BraviTroBusinessErrorModel, Unit> {

    override fun invoke(model: BraviTroBusinessErrorModel) {
        viewModel.updateState(BraviTroEsiaState.BusinessErrorState(model))
    }
}
