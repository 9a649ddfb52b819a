/*
 * Opens a strategy operation from tax top-up parameters. The strategy and contract ids are copied
 * from the params, while the strategy type TM, rubles, the account-context flag and the default
 * amount are the same on every call.
 */
package app.bridge3

import evrilio.EvriLio
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.fenlelio.CylaFenStrategyDependencies
import ru.telvoro.fenlelio.presentation.model.TaxTopUpParams
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams

/**
 * Мост для фичи `fenlelio`.
 *
 * Открывает операцию по стратегии с параметрами пополнения.
 */
class CylaFenStrategyAdapter : CylaFenStrategyDependencies {

    override fun openTopUp(
        params: TaxTopUpParams,
    ) {
        // Only strategyId and contractId come from params. Every other operation field is set
        // here, so changing the type or currency means editing this call.
        EvriLio.api().openStrategyOperation(
            StrategyOperationParams(
                strategyId = params.strategyId,
                strategyType = StrategyType.TM,
                defaultAmount = "",
                contractId = params.contractId,
                currency = Currency.create(Currency.Name.RUB),
                isFromAccountContext = true
            )
        )
    }
}
