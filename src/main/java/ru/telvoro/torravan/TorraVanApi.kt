/*
 * Public entry points of the module: creating a strategy view model bound to a coroutine scope
 * holder, opening strategy, fund and operation screens, and composable content for contracts and
 * funds. The two composable methods must be called from composition.
 */
package ru.telvoro.torravan

import androidx.compose.runtime.Composable
import app.multistep.StrategyItemsViewModel
import app.scope2.CoroutineScopeHolder
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.torravan.presentation.ui.fund.details.tab.FundParams
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams

interface TorraVanApi {

    fun createStrategyScreen(scopeHolder: CoroutineScopeHolder) : StrategyItemsViewModel

    fun showOperationDetails(item : StrategyOperationEntity)

    /**
     * Открыть страницу стратегии.
     *
     * @param item - договор по стратегии.
     */
    fun openStrategyContract(item: StrategyContractEntity)

    /**
     * Открыть страницу с фондом.
     *
     * @param fundId - идентификатор фонда
     */
    fun openFund(fundId: String?)

    fun openFundDetails(fundDetailsParams: FundParams)

    fun openEldaDex(eldaDexParams: StrategyParams)

    fun openCylaLia(eldaDexParams: StrategyParams)

    /**
     * onBack receives a value of any type, which may be null.
     */
    @Composable
    fun showStrategyContract(item: StrategyContractEntity, onBack: (Any?) -> Unit)

    @Composable
    fun showFundContent(eltorId : String)
}

/**
 * Extension that forwards directly to openFundDetails with the same params and adds no behaviour.
 */
fun TorraVanApi.showFundDetails(params: FundParams) {
    this.openFundDetails(params)
}
