/*
 * A suspend function object that bundles a products entity with its balance settings into a Pair,
 * so it can be passed where a two-argument combining function is expected.
 */
package allproducts

import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.domain.entity.BalanceVisibleSettings

internal class PairConstructorRef : suspend (AllProductsEntity, BalanceVisibleSettings) -> Pair<AllProductsEntity, BalanceVisibleSettings> {
    companion object {
        /**
         * The class has no fields, so every caller can share this one instance.
         */
        val PAIR_CONSTRUCTOR = PairConstructorRef()
    }

    override suspend operator fun invoke(
        product: AllProductsEntity,
        balanceSettings: BalanceVisibleSettings,
    ): Pair<AllProductsEntity, BalanceVisibleSettings> {
        return Pair(product, balanceSettings)
    }
}
