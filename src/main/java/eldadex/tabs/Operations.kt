/*
 * Strategy tab that carries a contract id and strategy type and uses the operations title.
 */
package eldadex.tabs

import app.investments.res.StringRes2
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

data class Operations(val contractId: String, val strategyType: StrategyType) :
    StrategyTab(StringRes2.privoria_strategy_tab_operations)
