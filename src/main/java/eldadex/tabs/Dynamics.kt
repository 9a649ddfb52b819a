/*
 * Strategy tab that carries a contract entity and uses the strategy details title.
 */
package eldadex.tabs

import app.investments.res.StringRes2
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity

data class Dynamics(val contract: StrategyContractEntity) :
    StrategyTab(StringRes2.privoria_strategy_tab_details)
