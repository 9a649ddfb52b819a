package cashorder.factory

import app.bundle.createBundle
import app.cache.state.ComposableLambda
import app.di.viewmodel.ComposableScreens
import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenParamsModel
import ru.telvoro.cashorder.presentation.ui.fragment.CashOrderAtmFragment
import ru.telvoro.cashorder.presentation.ui.fragment.FinalAtmFragment

/**
 * Each factory returns a new fragment and stores its input in arguments under a fixed string key.
 */
internal object CashOrderFragments {

    // Screen contents of the ATM fragments, from the ComposableScreens cases: 3 draws the
    // conditions, 4 the ATM screen (both on the activity's CashOrderAtmViewModel), 5 the final
    // screen from the "FINAL_SCREEN_PARAMS_MODEL" argument.
    val conditionsAtmScreen = ComposableLambda(ComposableScreens(3), false, "conditionsAtmScreen".hashCode())
    val cashOrderAtmScreen = ComposableLambda(ComposableScreens(4), false, "cashOrderAtmScreen".hashCode())
    val finalAtmScreen = ComposableLambda(ComposableScreens(5), false, "finalAtmScreen".hashCode())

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
