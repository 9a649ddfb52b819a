/*
 * Implements the promotions API by forwarding each promotion request to a router, which is fetched
 * from the supplied function on every call.
 */
package promotions.navigation

import ru.telvoro.promotions.PromotionsApi
import ru.telvoro.promotions.presentation.navigation.Router

class PromotionsNavigator(
    private val router: () -> Router
) : PromotionsApi {
    override fun openPromotion(promotionId: String?, action: String?) {
        router.invoke().openPromotionWebView(promotionId = promotionId, action = action)
    }
}
