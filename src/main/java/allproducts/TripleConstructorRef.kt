/*
 * A suspend function object that combines products, balance settings and header style into one
 * Triple, so it can be passed where a three-argument combining function is expected.
 */
package allproducts

import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.domain.entity.BalanceVisibleSettings
import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle

internal class TripleConstructorRef : suspend (AllProductsEntity, BalanceVisibleSettings, MainScreenHeadersStyle) -> Triple<AllProductsEntity, BalanceVisibleSettings, MainScreenHeadersStyle> {
    companion object {
        /**
         * The class has no fields, so callers can share this single instance.
         */
        val TRIPLE_CONSTRUCTOR = TripleConstructorRef()
    }

    override suspend operator fun invoke(
        product: AllProductsEntity,
        balanceSettings: BalanceVisibleSettings,
        headersStyle: MainScreenHeadersStyle,
    ): Triple<AllProductsEntity, BalanceVisibleSettings, MainScreenHeadersStyle> {
        // The arguments keep their parameter order as first, second and third.
        return Triple(product, balanceSettings, headersStyle)
    }
}
