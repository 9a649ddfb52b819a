/*
 * Handles credit-card order actions, using demo mode to open and start orders and the
 * RennoNoHolder component's API to deliver cards and check access.
 */
package app.bridge3

import rennono.RennoNoHolder
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.synonia.presentation.model.EnterType
import ru.telvoro.ccdetails.di.CcOrderActions

class CardOrderActions2 : CcOrderActions {

    override fun openOrder(card: Card) {
        AppDependencies9.demoMode.openAddCardOrder(card, EnterType.DETAIL_CREDIT_CARD)
    }

    override suspend fun cancelOrder(card: Card) {
        requireNotNull(RennoNoHolder.component).api.deliverCard(card)
    }

    override suspend fun submitOrder(card: Card): Any {
        return AppDependencies9.demoMode.startCardOrder(
            card.lpc.orEmpty(),
            card.gpc.orEmpty()
        )
    }

    override suspend fun getOrderStatus(card: Card): Boolean {
        // Reports success only if checkAccess doesn't throw, ignoring its value; a null component
        // also yields false, as requireNotNull throws inside runCatching.
        return runCatching {
            requireNotNull(RennoNoHolder.component).api.checkAccess(
                card.lpc.orEmpty(),
                card.gpc.orEmpty()
            )
        }.isSuccess
    }

}
