/*
 * Maps balance settings for current, card, credit card, saving and deposit products onto the
 * accounts and cards of a MainProductsEntity, as one product source driven by
 * ProductSourceBase.loadProducts. The base class first narrows the settings with filterByType. It
 * then checks the cached state with matchesProduct to decide whether the loader must run. Finally
 * it turns the settings and whichever products it got into ProductWithSettings through
 * buildProducts.
 */
package app.balance.productmapping

import kotlinx.coroutines.flow.Flow
import ru.telvoro.balanceV2.MainProductsCacheActions
import ru.telvoro.balanceV2.domain.entity.BalanceSettingsEntity
import ru.telvoro.balanceV2.domain.entity.BalanceSettingsEntity.ProductType
import ru.telvoro.balanceV2.domain.entity.MainProductsEntity
import ru.telvoro.balanceV2.domain.entity.ProductId
import ru.telvoro.balanceV2.domain.entity.ProductWithSettings
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.core.utils.lce.simple.SimpleLce

internal class MainProductsSource(
    private val mainProductsCacheActions: MainProductsCacheActions,
) : ProductSourceBase<MainProductsEntity>() {
    /**
     * Read once at construction; the base class takes the first non-loading state from it.
     */
    private val productFlow = mainProductsCacheActions.productsState
    /**
     * Wrapped in a lambda so loadMainProducts runs only when the base class starts its lazy job.
     */
    private val loader: suspend () -> MainProductsEntity? =
        { mainProductsCacheActions.loadMainProducts() }

    override fun filterByType(
        settings: List<BalanceSettingsEntity>,
    ): ArrayList<BalanceSettingsEntity> {
        val types = listOf(
            ProductType.CURRENT,
            ProductType.CARD,
            ProductType.CREDIT_CARD,
            ProductType.SAVING,
            ProductType.DEPOSIT,
        )
        // Other types are dropped here, so the else branches below are reached only if a caller
        // passes unfiltered settings.
        return settings
            .filterTo(ArrayList()) { it.productType in types }
    }

    override fun getLoader(
    ): suspend () -> MainProductsEntity? = loader

    override fun getFlow(
    ): Flow<SimpleLce<MainProductsEntity>> = productFlow

    override fun matchesProduct(
        settings: BalanceSettingsEntity,
        products: MainProductsEntity,
    ): Boolean = when (settings.productType) {
        ProductType.CURRENT,
        ProductType.SAVING,
        -> {
            products.accounts
                .any { it.id.toString() == settings.productId }
        }

        // A deposit never matches, so a deposit shown in the balance always makes the base class
        // start the loader.
        ProductType.DEPOSIT -> false

        ProductType.CARD,
        ProductType.CREDIT_CARD,
        -> {
            // Cards are keyed by cardIdV2 when alien and by accountId otherwise; buildProducts
            // uses the same key, so the two must change together.
            products.cards
                .any {
                    (if (it.alien) it.cardIdV2 else if (it.typeId == CardType.CREDIT) it.accountId else it.accountId)
                        .toString() == settings.productId
                }
        }

        else -> error("Unexpected ProductType")
    }

    override fun buildProducts(
        settings: List<BalanceSettingsEntity>,
        products: MainProductsEntity?,
    ): List<ProductWithSettings>? {
        // The returns inside this inline lambda leave buildProducts itself, so one deposit
        // setting, or one in-balance setting without a product, makes the whole result null rather
        // than just dropping that entry.
        return settings.mapNotNull { setting ->
            when (setting.productType) {
                ProductType.CURRENT,
                ProductType.SAVING,
                -> {
                    val account = products
                        ?.accounts?.firstOrNull { it.id.toString() == setting.productId }
                    // Example: a CURRENT setting with id "5" and inBalance true, with no account
                    // 5, fails and yields null for everything; with inBalance false it is
                    // success(null) and mapNotNull skips it.
                    val result: Result<ProductWithSettings?> = when {
                        setting.inBalance && account == null ->
                            Result.failure(IllegalStateException("no product found"))
                        account == null -> Result.success(null)
                        // The account's own typeId, not the setting's type, picks saving versus
                        // current.
                        account.typeId == AccountType.SAVING ->
                            Result.success(ProductWithSettings.SavingAccountWithSettings(setting.inBalance, account))
                        else ->
                            Result.success(ProductWithSettings.CurrentAccountWithSettings(setting.inBalance, account))
                    }
                    result.getOrElse { return null }
                }

                ProductType.DEPOSIT -> return null

                ProductType.CARD,
                ProductType.CREDIT_CARD,
                -> {
                    // Captures the key that matched inside firstOrNull, so requireNotNull below
                    // holds whenever card is non-null.
                    var cardId: Long? = null
                    val card = products
                        ?.cards?.firstOrNull {
                            val id = if (it.alien) it.cardIdV2 else if (it.typeId == CardType.CREDIT) it.accountId else it.accountId
                            val matches = id.toString() == setting.productId
                            if (matches) cardId = id
                            matches
                        }
                    val result: Result<ProductWithSettings?> = when {
                        setting.inBalance && card == null ->
                            Result.failure(IllegalStateException("no product found"))
                        card == null -> Result.success(null)
                        card.typeId == CardType.CREDIT -> Result.success(
                            ProductWithSettings.CreditCardWithSettings(
                                setting.inBalance,
                                card,
                                ProductId.LongProductId(requireNotNull(cardId)),
                            ),
                        )
                        else -> Result.success(
                            ProductWithSettings.DebitCardWithSettings(
                                setting.inBalance,
                                card,
                                ProductId.LongProductId(requireNotNull(cardId)),
                            ),
                        )
                    }
                    result.getOrElse { return null }
                }

                else -> error("Unexpected ProductType")
            }
        }
    }
}
