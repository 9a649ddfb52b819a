/*
 * Loads propositions for the view model and stores them in products. An empty list fails with
 * IllegalStateException. One Loan_List_Did_Load analytics event is sent, and then Storefront
 * params render the list while ConcreteProduct params open the requested proposition. In both
 * branches entry_point is the given entry point if present, otherwise "deeplink" when opened from
 * a deeplink, otherwise "storefront".
 */
package openloan.proposals

import ru.telvoro.openloan.AmplitudeActions
import ru.telvoro.openloan.domain.entity.isSecuredLoan
import ru.telvoro.openloan.presentation.model.OpenLoanPropositionsParams

internal suspend fun OpenLoanPropositionsViewModel.loadPropositions() {
    val products = interactor.getPropositions()

    check(products.isNotEmpty()) { "product list is empty" }

    // Assigned before analytics and navigation, so later ProductClicked events can find the list.
    this.products = products
    when (val params = params) {
        is OpenLoanPropositionsParams.Storefront -> {
            val finalEntryPoint = params.entryPoint ?: "storefront"
            val realEntryPoint = params.entryPoint
            val isFromDeeplink = params.isFromDeeplink

            val rawFields = mutableMapOf<String, Any>(
                "entry_point" to finalEntryPoint,
                "loans_count" to products.size,
                "is_home_equity_exists" to products.any { it.isSecuredLoan() }
            )
            // This flag is false for Storefront and true for ConcreteProduct, whatever
            // isFromDeeplink says.
            rawFields["did_find_loan_from_deeplink"] = false
            // For example, isFromDeeplink true with a null entryPoint gives entry_point
            // "deeplink". An entryPoint of "push" sets both entry_point and source to "push",
            // whatever isFromDeeplink is.
            if (isFromDeeplink && realEntryPoint == null) {
                rawFields["entry_point"] = "deeplink"
            }
            if (realEntryPoint != null) {
                rawFields["source"] = realEntryPoint
                rawFields["entry_point"] = realEntryPoint
            }
            (analyticsEventHandler.amplitudeActions as AmplitudeActions).sendEvent("Loan_List_Did_Load", rawFields)
            showPropositions(products)
        }
        is OpenLoanPropositionsParams.ConcreteProduct -> {
            val entryPoint = params.entryPoint ?: "storefront"
            val realEntryPoint = params.entryPoint
            val isFromDeeplink = params.isFromDeeplink

            val rawFields = mutableMapOf<String, Any>(
                "entry_point" to entryPoint
            )
            rawFields["did_find_loan_from_deeplink"] = true
            if (isFromDeeplink && realEntryPoint == null) {
                rawFields["entry_point"] = "deeplink"
            }
            rawFields["loans_count"] = products.size
            // Unlike the Storefront branch, the key is added only when true, so it is absent
            // rather than false.
            if (products.any { it.isSecuredLoan() }) {
                rawFields["is_home_equity_exists"] = true
            }
            if (realEntryPoint != null) {
                rawFields["source"] = realEntryPoint
                rawFields["entry_point"] = realEntryPoint
            }
            (analyticsEventHandler.amplitudeActions as AmplitudeActions).sendEvent("Loan_List_Did_Load", rawFields)
            // This passes the nullable entryPoint on purpose, because openPropositionDetails
            // applies the "storefront" default itself. It shows the list when gpc and lpc match
            // nothing.
            openPropositionDetails(params.gpc, params.lpc, params.entryPoint, products)
        }
    }
}
