/*
 * Implements the storefront API by asking a router, taken from its provider on each call, to build
 * the storefront fragment for the requested credit product type.
 */
package belnerix.navigation

import androidx.fragment.app.Fragment
import ru.telvoro.creditproductsstorefront.BelneRixStorefrontApi
import ru.telvoro.creditproductsstorefront.domain.entity.CreditProductType
import ru.telvoro.creditproductsstorefront.presentation.navigation.Router

class BelneRixStorefrontApiImpl(
    private val router: () -> Router,
) : BelneRixStorefrontApi {

    override fun createFragment(creditProductType: CreditProductType): Fragment {
        return router.invoke().createStorefrontFragment(creditProductType)
    }
}
