/*
 * Implements QuabeBexApi by turning offer tracking into an openPromotion call on the provided
 * router.
 */
package quabebex.api

import provider.RouterProvider
import ru.telvoro.quabebex.QuabeBexApi
import ru.telvoro.quabebex.presentation.navigation.Router

internal class QuabeBexApiImpl(
    private val router: RouterProvider,
) : QuabeBexApi {
    /**
     * The router is fetched on each call; a non-Router result throws ClassCastException.
     */
    override fun trackOffer(promotionType: String?, partnerId: String?, entryPoint: String) {
        (router.invoke() as Router).openPromotion(
            promotionType,
            partnerId,
            entryPoint,
        )
    }
}
