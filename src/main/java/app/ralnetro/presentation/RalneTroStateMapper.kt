/*
 * Projects the settings Content state onto a single-field state chosen by mode: 0 gives the date,
 * 1 the amount, and any other value the name.
 */
package app.ralnetro.presentation

import ru.telvoro.solsalin.presentation.model.RalneTroState
import ru.telvoro.solsalin.presentation.model.SetAmountState
import ru.telvoro.solsalin.presentation.model.SetDateState
import ru.telvoro.solsalin.presentation.model.SetNameState

class RalneTroStateMapper(private val viewModel: RalneTroViewModel, private val mode: Int) : (RalneTroState.Content) -> Any {
    /**
     * existingAsset is read from the view model, not from the Content argument.
     */
    override fun invoke(it: RalneTroState.Content) = when (mode) {
        0 -> SetDateState(dateValue = it.dateValue, existingAsset = viewModel.isExistingAsset)
        1 -> SetAmountState(amountValue = it.amountValue, existingAsset = viewModel.isExistingAsset)
        else -> SetNameState(nameValue = it.nameValue, existingAsset = viewModel.isExistingAsset)
    }
}
