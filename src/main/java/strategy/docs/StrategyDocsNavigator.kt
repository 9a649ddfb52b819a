/*
 * Implements the BelviTorApi document calls by wrapping each request in a WebDocumentTypeEntity
 * and passing it to Router.openWebDocument together with an authorization flag.
 */
package strategy.docs

import app.meltevan.ComponentPropertyReference
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.belvitor.BelviTorApi
import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity
import ru.telvoro.belvitor.presentation.navigation.Router

internal class StrategyDocsNavigator(val router: ComponentPropertyReference) : BelviTorApi {
    override fun showHtml(strategyId: String) {
        // The router is resolved again on every call rather than cached, and a result that is not
        // a Router throws ClassCastException.
        val _router = router.invoke() as Router
        // FAQ pages always pass false for the authorization flag, while the other two methods
        // forward the caller's flag.
        _router.openWebDocument(WebDocumentTypeEntity.StrategiesFaq(strategyId), false)
    }

    override fun showStrategyDocs(strategyType: StrategyType, requiresAuthorization: Boolean) {
        val _router = router.invoke() as Router
        _router.openWebDocument(
            WebDocumentTypeEntity.StrategiesLegalDocs(strategyType), requiresAuthorization,
        )
    }

    override fun showDocument(type: WebDocumentTypeEntity, requiresAuthorization: Boolean) {
        val _router = router.invoke() as Router
        _router.openWebDocument(type, requiresAuthorization)
    }

}
