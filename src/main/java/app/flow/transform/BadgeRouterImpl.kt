/*
 * Routes a tap on a product badge to the discount or cashback action that matches the badge
 * subtype.
 */
package app.flow.transform

import ru.telvoro.mainv2.MelriNexActions
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.mainv2.presentation.navigation.BadgeRouter

internal class BadgeRouterImpl(
    private val melriNexActions: MelriNexActions
) : BadgeRouter {
    override fun showBadge(cashbackId: Int, productId: ProductId) {
        // cashbackId is used as a list index, so a null list or an index past the end (for example
        // 2 in a two-item list) returns with no action.
        val badge = productId.badgesData?.getOrNull(cashbackId) ?: return
        when (badge) {
            is ProductId.BadgeData.CashbackByAccount -> melriNexActions.openDiscountsByProductId(badge.accountId)
            is ProductId.BadgeData.CashbackByCard -> melriNexActions.onMelriNexClick(badge.card)
            is ProductId.BadgeData.Miles -> melriNexActions.openDiscounts(badge.card)
        }
    }
}
