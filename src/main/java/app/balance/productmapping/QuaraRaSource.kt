/*
 * Supplies the single card handled under SALARY settings, held as an Option, to ProductSourceBase,
 * which uses it both for the cache check and for building the result.
 */
package app.balance.productmapping

import kotlinx.coroutines.flow.Flow
import ru.telvoro.balanceV2.QuaraRaActions
import ru.telvoro.balanceV2.domain.entity.BalanceSettingsEntity
import ru.telvoro.balanceV2.domain.entity.BalanceSettingsEntity.ProductType
import ru.telvoro.balanceV2.domain.entity.ProductWithSettings
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.utils.Option
import ru.telvoro.core.utils.lce.simple.SimpleLce

internal class QuaraRaSource(
    internal val quaraRaActions: QuaraRaActions,
) : ProductSourceBase<Option<Card>>() {
    private val flow = quaraRaActions.cardState
    private val loader: suspend () -> Option<Card>? =
        { quaraRaActions.loadQuaraRa() }

    override fun filterByType(
        settings: List<BalanceSettingsEntity>,
    ): ArrayList<BalanceSettingsEntity> = settings
        .filterTo(ArrayList()) { it.productType == ProductType.SALARY }

    override fun getLoader(
    ): suspend () -> Option<Card>? = loader

    override fun getFlow(
    ): Flow<SimpleLce<Option<Card>>> = flow

    override fun matchesProduct(
        settings: BalanceSettingsEntity,
        products: Option<Card>,
    ): Boolean {
        // An empty Option never matches, so an in-balance SALARY setting then triggers loading.
        return !products.isEmpty() && products.get().accountId.toString() == settings.productId
    }

    override fun buildProducts(
        settings: List<BalanceSettingsEntity>,
        products: Option<Card>?,
    ): List<ProductWithSettings>? {
        // Only the first SALARY setting is used; the base class calls this only with a non-empty
        // filtered list, so first finds one.
        val setting = settings.first { it.productType == ProductType.SALARY }
        val list = products
            ?.let {
                val card = it.get()
                listOf(ProductWithSettings.QuaraRaWithSettings(setting.inBalance, card))
            }
            .orEmpty()
        // Null is returned only when the setting is shown in the balance and no products arrived;
        // otherwise the one-card or empty list is returned.
        return list.takeIf { !setting.inBalance || it.isNotEmpty() }
    }
}
