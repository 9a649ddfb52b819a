/*
 * Plugs broker accounts from the main products cache into ProductSourceBase. Only INVESTOR
 * settings are kept. A setting links to an account when the account's iic equals the setting's
 * productId, and each linked pair becomes a broker-account item that carries the inBalance flag.
 */
package app.balance.productmapping

import androidx.paging.g2_2
import ru.telvoro.balanceV2.MainProductsCacheActions
import ru.telvoro.balanceV2.domain.entity.BalanceSettingsEntity
import ru.telvoro.balanceV2.domain.entity.BrokerAccountEntity
import ru.telvoro.balanceV2.domain.entity.ProductWithSettings

internal class BrokerSettingsMapper(
    private val mainProductsCacheActions: MainProductsCacheActions
) : ProductSourceBase<List<BrokerAccountEntity>>() {

    private val productsFlow = mainProductsCacheActions.cachedProducts
    private val settingsFilter = g2_2(this, null, 2)

    /**
     * The result keeps the input order, and an empty input gives an empty list.
     */
    override fun filterByType(settings: List<BalanceSettingsEntity>): List<BalanceSettingsEntity> {
        val result = ArrayList<BalanceSettingsEntity>()
        for (entity in settings) {
            if (entity.productType == BalanceSettingsEntity.ProductType.INVESTOR) {
                result.add(entity)
            }
        }
        return result
    }

    override fun getLoader() = settingsFilter

    override fun getFlow() = productsFlow

    /**
     * Returns true at the first account whose iic matches, and false for an empty list.
     */
    override fun matchesProduct(settings: BalanceSettingsEntity, products: List<BrokerAccountEntity>): Boolean {
        for (acct in products) {
            if (acct.iic == settings.productId) return true
        }
        return false
    }

    override fun buildProducts(
        settings: List<BalanceSettingsEntity>,
        products: List<BrokerAccountEntity>?,
    ): List<ProductWithSettings>? {
        val result = ArrayList<ProductWithSettings>()
        for (entity in settings) {
            // If several accounts share the same iic, the first one wins.
            val acct = products?.firstOrNull { it.iic == entity.productId }
            // A setting shown in balance with no matching account makes the whole result null,
            // including when products is null. For example, settings [A in balance, B not] with
            // only B's account gives null. With only A's account, the result is [A], and B is
            // skipped.
            if (entity.inBalance && acct == null) return null
            val settingsItem = acct?.let { ProductWithSettings.BrokerAccountWithSettings(entity.inBalance, it) }
            if (settingsItem != null) {
                result.add(settingsItem)
            }
        }
        return result
    }
}
