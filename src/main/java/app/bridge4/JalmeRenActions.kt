/*
 * Routes strategy, fund and legal-document actions to two targets. Documents are shown through the
 * capital docs API from ServiceLocator2. Product screens open through the CalvaRoHolder
 * component's openProductDetails, always with null as the third argument. No state is kept between
 * calls.
 */
package app.bridge4

import app.bridge3.ServiceLocator2
import dordelia.CalvaRoHolder
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity
import ru.telvoro.dordelia.TorraVanActions
import ru.telvoro.dordelia.domain.entity.strategy.StrategyPartialEntity
import ru.telvoro.calvaro.domain.entity.ProductType

class JalmeRenActions : TorraVanActions {
    override fun openEldaDex(strategyType: StrategyType) {
        ServiceLocator2.requireCapitalDocsApi().showDocument(
            WebDocumentTypeEntity.StrategiesLegalDocs(strategyType),
        )
    }

    /**
     * A fund always opens as ProductType.FUND, keyed by the fund's id.
     */
    override fun openFundDetails(fund: Fund) {
        CalvaRoHolder.INSTANCE.requireComponent().api().openProductDetails(
            ProductType.FUND,
            fund.id, null
        )
    }

    /**
     * The product type comes from the strategy's type through ProductType.fromStrategyType, so
     * strategy cards take the same openProductDetails path as funds.
     */
    override fun openStrategyCard(strategy: StrategyPartialEntity, source: String) {
        CalvaRoHolder.INSTANCE.requireComponent().api().openProductDetails(
            ProductType.fromStrategyType(strategy.type),
            strategy.id, null
        )
    }

    /**
     * The isLoading flag is passed through as showDocument's second argument, together with the
     * fund-list legal docs type.
     */
    override fun setLoading(isLoading: Boolean) {
        ServiceLocator2.requireCapitalDocsApi().showDocument(
            WebDocumentTypeEntity.FundListLegalDocs, isLoading
        )
    }

}
