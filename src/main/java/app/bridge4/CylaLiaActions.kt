/*
 * Forwards each TorraVanActions callback to another module and keeps no state. Documents open
 * through BelviTorApi with the capital docs API, the details action opens the guest agreement
 * through the access mediator, and contract entities go to the TorraVanComponent API. Every
 * dependency is looked up when the call is made.
 */
package app.bridge4

import app.bridge3.ServiceLocator2
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.belvitor.BelviTorApi
import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity
import ru.telvoro.rcapitalstrategyoperations.TorraVanActions

class CylaLiaActions : TorraVanActions {
    override fun openDetails() {
        ServiceLocator2.getAccessMediator()
            .openGuestAgreement()
    }

    /**
     * The link becomes the HtmlDocument's absoluteUrl, and its second field is left null.
     */
    override fun openContract(legalInfoLink: String) {
        BelviTorApi.openDocument(
            belviTorApi = ServiceLocator2.requireCapitalDocsApi(),
            type = WebDocumentTypeEntity.HtmlDocument(absoluteUrl = legalInfoLink, null),
        )
    }

    override fun openStrategyType(strategyType: StrategyType) {
        BelviTorApi.openDocument(
            belviTorApi = ServiceLocator2.requireCapitalDocsApi(),
            type = WebDocumentTypeEntity.StrategiesLegalDocs(strategyType),
        )
    }

    /**
     * requireComponent runs on every call, so TorraVanComponent.holder must already hold its
     * component.
     */
    override fun openContractEntity(contract: StrategyContractEntity) {
        TorraVanComponent.holder.requireComponent().api.openContractEntity(
            strategyContractEntity = contract
        )
    }
}
