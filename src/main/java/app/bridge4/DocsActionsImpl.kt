/*
 * Forwards each documents action to the capital docs API reached through ServiceLocator2, adding
 * fixed arguments only where the interface supplies none.
 */
package app.bridge4

import app.bridge3.ServiceLocator2
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.torravan.BelviTorActions
import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity

class DocsActionsImpl : BelviTorActions {
    override fun showStrategyDocs(strategyType: StrategyType, isOpenedFromCalculator: Boolean) {
        ServiceLocator2.capitalDocs.capitalDocsApi.showStrategyDocs(strategyType, isOpenedFromCalculator)
    }

    override fun showDocsList() {
        // The list always opens as FundListLegalDocs with restricted set to false; callers cannot
        // pick another document type.
        ServiceLocator2.capitalDocs.capitalDocsApi.showDocsList(WebDocumentTypeEntity.FundListLegalDocs, restricted = false)
    }

    override fun openDocument(strategyId: String) {
        ServiceLocator2.capitalDocs.capitalDocsApi.openDocument(strategyId)
    }

}
