package cashorder.factory

import app.bundle.createBundle
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenParamsModel
import ru.telvoro.cashorder.presentation.ui.fragment.CashOrderAtmFragment
import ru.telvoro.cashorder.presentation.ui.fragment.FinalAtmFragment

/**
 * Each factory returns a new fragment and stores its input in arguments under a fixed string key.
 */
internal object CashOrderFragments {
    fun createCashOrderAtmFragment(entryPoint: String): CashOrderAtmFragment {
        return CashOrderAtmFragment().apply {
            // Whatever reads this argument has to use the same "entry_point" spelling.
            arguments = createBundle("entry_point" to entryPoint)
        }
    }

    fun createFinalAtmFragment(finalScreenParamsModel: FinalScreenParamsModel): FinalAtmFragment {
        return FinalAtmFragment().apply {
            arguments = createBundle("FINAL_SCREEN_PARAMS_MODEL" to finalScreenParamsModel)
        }
    }
}
