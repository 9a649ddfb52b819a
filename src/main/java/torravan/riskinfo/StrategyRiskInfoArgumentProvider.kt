package torravan.riskinfo

import ru.telvoro.torravan.presentation.ui.strategy.details.common.about.ristinfo.StrategyRiskInfoFragment
import riskinfo.DefaultViewEvent
import riskinfo.EldaDexViewModel

/**
 * Mode 0 returns the fragment's strategy category. Any other mode sends the default event to the
 * view model and returns Unit.
 */
class StrategyRiskInfoArgumentProvider(
    private val fragment: StrategyRiskInfoFragment,
    private val mode: Int,
) : () -> Any {

    override fun invoke(): Any = when (mode) {

        // Reads the strategy category argument of the fragment
        0 -> {
            // Throws when the argument is missing or is not a String, so an invalid category never
            // reaches the caller.
            val any = fragment.requireArguments().get("strategy_category")

            if (any is String) any
            else throw IllegalArgumentException("No value found by key: strategy_category. Check argument KEY and value type")
        }

        // Forwards the default view event to the view model
        else -> {
            // Throws ClassCastException if the view model is not a EldaDexViewModel.
            val viewModel = fragment.viewModel.value as EldaDexViewModel
            val viewEvent = DefaultViewEvent
            when (viewEvent) {
                DefaultViewEvent -> viewModel.perform(viewEvent)
            }
            Unit
        }

    }
}
