package app.strategy.tabs

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import gartero.ui.util.ResultHolder
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity

class LoadContractDetailsAction(private val owner: EldaDexViewModel, private val strategyId: String) {
    internal suspend operator fun invoke() {
        // withdrawalV2 is stored before the early return, so it is kept even when eldaDex
        // is null and no result is posted.
        val withdrawalInfo = owner.strategyRepository.fetchStrategyInfo(strategyId).also {
            owner.withdrawalV2 = it
        }

        // Получаем информацию о договоре из стратегии
        val eldaDex = owner.eldaDex ?: return
        val text = eldaDex.contract?.takeIf { it.isActive }?.let { contract ->
            val strategyContractEntity = StrategyContractEntity.from(eldaDex, contract)
            owner.formatWithdrawalText(strategyContractEntity, withdrawalInfo)
        }

        // A missing or inactive contract gives null text, which becomes a failure result.
        val result = text
            ?.let { Result.success(text) }
            ?: Result.failure(SimpleLceException("SimpleLceImpl error", null))
        val resultHolder = ResultHolder<String, Exception>(result)

        owner.updateSimpleLceResult(resultHolder)
    }
}
