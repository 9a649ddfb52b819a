/*
 * Supplies one BelriNoBalance value to ProductSourceBase for UIF settings, wrapping it whole in a
 * single CylaFenProductWithSettings.
 */
package app.balance.productmapping

import kotlinx.coroutines.flow.Flow
import ru.telvoro.balanceV2.MainProductsCacheActions
import ru.telvoro.balanceV2.domain.entity.BalanceSettingsEntity
import ru.telvoro.balanceV2.domain.entity.BalanceSettingsEntity.ProductType
import ru.telvoro.balanceV2.domain.entity.ProductId
import ru.telvoro.balanceV2.domain.entity.ProductWithSettings
import ru.telvoro.businessmodel.cylafen.BelriNoBalance
import ru.telvoro.core.utils.lce.simple.SimpleLce

internal class UifProductSource(
    private val mainProductsCacheActions: MainProductsCacheActions,
) : ProductSourceBase<BelriNoBalance>() {
    /**
     * Unlike the other sources, the state flow comes from observeProducts and the load from
     * loadBalanceCylafen on the same actions object.
     */
    private val flow = mainProductsCacheActions.observeProducts()
    private val loader: suspend () -> BelriNoBalance? =
        { mainProductsCacheActions.loadBalanceCylafen() }

    override fun filterByType(
        settings: List<BalanceSettingsEntity>,
    ): ArrayList<BalanceSettingsEntity> = settings
        .filterTo(ArrayList()) { it.productType == ProductType.UIF }

    override fun getLoader(
    ): suspend () -> BelriNoBalance? = loader

    override fun getFlow(
    ): Flow<SimpleLce<BelriNoBalance>> = flow

    override fun matchesProduct(
        settings: BalanceSettingsEntity,
        products: BelriNoBalance,
    ): Boolean = products.byProducts.isNotEmpty()

    override fun buildProducts(
        settings: List<BalanceSettingsEntity>,
        products: BelriNoBalance?,
    ): List<ProductWithSettings>? {
        // Chosen by productId rather than type, so the filtered settings must include one whose id
        // equals UifProductId().value, or first throws NoSuchElementException.
        val setting = settings.first { it.productId == ProductId.UifProductId().value }
        val list = products
            ?.let { listOf(ProductWithSettings.CylaFenProductWithSettings(setting.inBalance, it)) }
            .orEmpty()
        // Null only when that setting is in the balance and no value was loaded.
        return list.takeIf { !setting.inBalance || it.isNotEmpty() }
    }
}
