/*
 * Runs one card call picked by kind, passing arg1 and arg2: kind 0 wraps the fetched result in
 * CcActiveInstallmentEntity, kind 1 requests delivery and returns Unit, and any other kind returns
 * the demo-mode card order result.
 */
package app.bridge3

import ru.telvoro.rmobile.pojo.obj.qualetra.CcActiveInstallmentEntity
import app.cards.ui.CardDeliveryComponentHolder

class CardRequestCoroutine(
    @JvmField val arg1: String,
    @JvmField val kind: Int,
    @JvmField val arg2: String,
) {
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> {
            val dto = SecondaryDependencies.getBrareRaApi()
                .fetchNortaRen(arg1, arg2)
            CcActiveInstallmentEntity(dto)
        }
        1 -> {
            CardDeliveryComponentHolder.getCardDeliveryComponent()
                .cardDeliveryApi
                .requestDelivery(arg1, arg2)
            Unit
        }
        else -> AppDependencies9.demoMode.startCardOrder(arg1, arg2)
    }
}
