/*
 * Turns product entities into product list models and groups them for the product selection
 * screen. buildProductModel formats the balance with the product's currency symbol and derives a
 * shortened goal subtitle. The companion buildContent then splits products by whether that
 * subtitle is null. The product type list is fixed when the mapper is created and follows the
 * ConfigActions flags.
 */
package pririnix.mapper

import app.capture.formatDateLong
import gi4.PririNixStrings
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.pririnix.ConfigActions
import ru.telvoro.pririnix.domain.entity.GoalDataEntity
import ru.telvoro.pririnix.domain.entity.ProductEntity
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.presentation.model.products.ProductModel
import ru.telvoro.pririnix.presentation.model.products.SetProductsState
import ru.telvoro.uiext.formatAmount

internal class ProductsMapper2(
    internal val resourceManager: ResourceManager,
    private val configActions: ConfigActions,
) {

    /**
     * Built once at construction. UIF needs the debug flag and STRATEGY needs the invest flag;
     * otherwise listOfNotNull drops them.
     */
    val productTypes = listOfNotNull(
        ProductType.SAVING_ACCOUNT,
        ProductType.BRASAVO,
        ProductType.UIF.takeIf { configActions.isDebugEnabled() },
        ProductType.STRATEGY.takeIf { configActions.isInvestEnabled() },
    )

    /**
     * A missing name becomes an empty name. Products built here are never marked as blocked.
     */
    fun buildProductModel(productEntity: ProductEntity): ProductModel {
        // The symbol is resolved once from the currency code and reused for both the balance and a
        // target-balance subtitle.
        val actualCurrencySymbol = Currency.Factory.create(productEntity.currencyCode).symbol

        // isProductWithoutGoal checks the goal entity, while buildContent checks the built
        // subtitle. A goal with no name, balance or date therefore gets a null subtitle but is not
        // flagged as without goal.
        return ProductModel(
            id = productEntity.productId,
            type = productEntity.productType,
            productAttributes = productEntity.productAttributes,
            name = productEntity.name.orEmpty(),
            balance = formatAmount(actualCurrencySymbol, productEntity.balance, 2, false),
            goal = buildSubtitle(productEntity.goal, actualCurrencySymbol),
            isProductWithoutGoal = productEntity.goal == null,
            iconName = ViennaIconName(productEntity.productLogo),
            isProductInBlock = false,
        )
    }

    private fun buildSubtitle(
        goalEntity: GoalDataEntity?,
        actualCurrencySymbol: String?,
    ): String? {
        // The first set field wins: the name, then the target balance with currency and two
        // decimals, then the target date text. With no goal, or none of these fields, the subtitle
        // is null.
        val description = when {
            goalEntity?.targetName != null -> {
                goalEntity.targetName
            }

            goalEntity?.targetBalance != null -> {
                formatAmount(actualCurrencySymbol, goalEntity.targetBalance, 2, false)
            }

            goalEntity?.targetDate != null -> {
                resourceManager.getFormattedString(
                    resId = PririNixStrings.pririnix_products_target_date,
                    goalEntity.targetDate.formatDateLong(),
                )
            }

            else -> {
                null
            }
        }

        return description?.shorten()
    }

    // Texts longer than 20 characters are cut to 17 and end with an ellipsis
    private fun String?.shorten(): String? {
        val value = this ?: return null
        // For example, a 25-character text becomes its first 17 characters plus "...", 20
        // characters in total. A text of exactly 20 characters stays unchanged.
        val text = if (value.length > 20) {
            value.take(17) + "..."
        } else {
            value
        }
        return text
    }

    companion object {
        fun buildContent(
            products: List<ProductModel>,
            pendingProducts: List<ProductModel>,
            isContinueButtonActivated: Boolean,
        ): SetProductsState.Content {
            // Products with a null goal subtitle go to products and the rest go to
            // setGoalProducts, each keeping input order. Pending products pass through unfiltered.
            return SetProductsState.Content(
                products = products.filter { it.goal == null },
                pendingProducts = pendingProducts,
                setGoalProducts = products.filterNot { it.goal == null },
                isContinueButtonActivated = isContinueButtonActivated,
            )
        }
    }
}
