/*
 * Bridges MeldaLiaActions to the MeldaLia module. The composable methods render a saving-account
 * section, a product list and a BrasaVo card, and loadMeldaLia fetches data for one account. All
 * of them share the single savingsApi taken at construction. The two section renderers go through
 * MeldaLiaScreens with source "goal_screen". The list renderer first converts each Product into a
 * ProductModel and then calls savingsApi itself.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import meldalia.MeldaLiaScreens
import ru.telvoro.meldalia.MeldaLiaApi
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.meldalia.presentation.model.ProductModel
import ru.telvoro.pririnix.MeldaLiaActions
import ru.telvoro.pririnix.domain.entity.ProductAttributes
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.presentation.model.card.Product

class MeldaLiaActionsImpl2 : MeldaLiaActions {

    /**
     * Read once when this instance is created, so a later change to ActionsRegistry.getMeldaLiaApi() is
     * not seen here.
     */
    val savingsApi: MeldaLiaApi = ActionsRegistry.getMeldaLiaApi()

    @Composable
    override fun renderSavingsItem(
        subtitle: String,
        accountNumber: Long,
    ) {
        MeldaLiaScreens.savingAccountSection(
            params = MeldaLiaParams.SavingAccount(
                source = "goal_screen",
                accountNumber = accountNumber,
            ),
            subtitle = subtitle,
            api = savingsApi,
        )
    }

    @Composable
    override fun renderSavingsList(
        modifier: Modifier,
        products: ArrayList<Product>,
        subtitle: String,
    ) {
        // A product with no productId gets an empty id. uifAccountNumber is filled only for
        // BrasaVo attributes and is null otherwise. jarGoal is always null.
        val productModels = products.map { product ->
            ProductModel(
                type = product.productType.name,
                id = product.productId ?: "",
                description = product.description,
                icon = product.icon,
                uifAccountNumber = when (val attrs = product.attributes) {
                    is ProductAttributes.BrasaVoAttributes -> attrs.uifAccountNumber
                    else -> null
                },
                jarGoal = null,
            )
        }

        // The list goes straight to savingsApi instead of MeldaLiaScreens and carries no source
        // tag.
        savingsApi.showBrasaVoList(
            modifier = modifier,
            products = productModels,
            subtitle = subtitle,
        )
    }

    @Composable
    override fun renderMeldaLiaCard(
        modifier: Modifier,
        brasaVoId: String,
        uifAccountNumber: String,
        subtitle: String,
    ) {
        MeldaLiaScreens.brasaVoSection(
            modifier = modifier,
            params = MeldaLiaParams.BrasaVo(
                source = "goal_screen",
                id = brasaVoId,
                uifAccountNumber = uifAccountNumber,
            ),
            subtitle = subtitle,
            api = savingsApi,
        )
    }

    override suspend fun loadMeldaLia(
        accountId: String,
        productType: ProductType,
    ): Map<String, Any?> {
        // Product types other than SAVING_ACCOUNT and BRASAVO return an empty map without
        // calling the API.
        val params = when (productType) {
            ProductType.SAVING_ACCOUNT -> MeldaLiaParams.SavingAccount(
                accountNumber = accountId.toLong(),
            )
            ProductType.BRASAVO -> MeldaLiaParams.BrasaVo(
                id = accountId,
                uifAccountNumber = "",
            )
            else -> return emptyMap()
        }
        // A null API result becomes an empty map, so callers can't tell it apart from an
        // unsupported product type.
        return savingsApi.fetchMeldaLia(params) ?: emptyMap()
    }
}
