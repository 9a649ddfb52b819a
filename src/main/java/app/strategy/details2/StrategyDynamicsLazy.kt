package app.strategy.details2

import core.events.CloseEvent
import core.events.EldaDexViewModel
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.torravan.presentation.ui.strategy.details.common.dynamics.StrategyDynamicsFragment

/**
 * Действия фрагмента доходности.
 *
 * @property fragment Фрагмент доходности.
 * @property index 0 — отправка события закрытия во вью-модель,
 * иначе — чтение контракта из аргументов фрагмента.
 */
class StrategyDynamicsLazy(
    val fragment: StrategyDynamicsFragment,
    val index: Int
) : () -> Any {
    override fun invoke(): Any {
        // Index 0 casts viewModel to EldaDexViewModel, and any other view-model type
        // throws ClassCastException. Other indices need a StrategyContractEntity under
        // "contract_details". A missing key or a different type throws IllegalArgumentException.
        return when (index) {
            0 -> {
                (fragment.viewModel as EldaDexViewModel).handleEvent(CloseEvent)
                Unit
            }
            else -> fragment.requireArguments().get("contract_details") as? StrategyContractEntity
                ?: throw IllegalArgumentException("No value found by key: contract_details. Check argument KEY and value type")
        }
    }
}
