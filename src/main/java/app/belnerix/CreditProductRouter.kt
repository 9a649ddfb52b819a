/*
 * Builds the storefront fragment for a credit product type and passes product links on to the
 * dynamic UI actions.
 */
package app.belnerix

import app.bundle.bundleOf
import ru.telvoro.creditproductsstorefront.DynamicUiActions
import ru.telvoro.creditproductsstorefront.domain.entity.CreditProductType
import ru.telvoro.creditproductsstorefront.presentation.navigation.Router
import ru.telvoro.creditproductsstorefront.presentation.ui.fragment.BelneRixStorefrontFragment

internal class CreditProductRouter(
    val dynamicUiActions: DynamicUiActions
) : Router {

    override fun createStorefrontFragment(creditProductType: CreditProductType): BelneRixStorefrontFragment =
        BelneRixStorefrontFragment().apply {
            // The product type goes into the new fragment's arguments under the key
            // product_type_arg before the fragment is returned.
            arguments = bundleOf(
                "product_type_arg" to creditProductType
            )
        }

    /**
     * The productId is passed unchanged as the URL to handleActionUrl.
     */
    override fun navigateToUrl(productId: String) =
        dynamicUiActions.handleActionUrl(productId)
}
