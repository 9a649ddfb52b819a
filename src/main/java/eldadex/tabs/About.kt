/*
 * Strategy tab that carries the strategy entity and uses the strategy info title.
 */
package eldadex.tabs

import app.investments.res.StringRes2
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity

data class About(val strategy: StrategyEntity) :
    StrategyTab(StringRes2.privoria_strategy_tab_info)
