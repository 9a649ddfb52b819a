/*
 * Maps variant to a PortfolioV2Fragment reaction, ignoring the argument and always returning Unit.
 * Most variants send a view-model event, and variant 1 switches the screen to its error state.
 */
package app.portfolio

import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2ViewEvent
import ru.telvoro.qualanor.presentation.ui.fragment.PortfolioV2Fragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show

/**
 * One-argument callbacks of [PortfolioV2Fragment]; [variant] selects which one this instance performs.
 */
class PortfolioV2EventLambda(
    private val fragment: PortfolioV2Fragment,
    private val variant: Int,
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (variant) {
            0 -> fragment.viewModel.perform(PortfolioV2ViewEvent.TopUpClick)
            1 -> {
                // Hides the loading, content, empty and no-investments views before showing the
                // error container, so of these five only the error container stays shown.
                val binding = fragment.viewBinding
                binding.portfolioLoadingView.hide()
                binding.coordinator.hide()
                binding.portfolioEmptyContainer.hide()
                binding.portfolioNoInvestmentsContainer.hide()
                binding.portfolioErrorContainer.show()
            }
            2 -> fragment.viewModel.perform(PortfolioV2ViewEvent.RetryClick)
            3 -> fragment.viewModel.perform(PortfolioV2ViewEvent.OpenOrdersClick)
            // Every variant above 4 falls through to ChangeCurrencyClick.
            4 -> fragment.viewModel.perform(PortfolioV2ViewEvent.ChangeProfitabilityClick)
            else -> fragment.viewModel.perform(PortfolioV2ViewEvent.ChangeCurrencyClick)
        }
        return Unit
    }
}
