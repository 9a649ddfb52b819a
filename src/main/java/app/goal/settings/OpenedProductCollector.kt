/*
 * Handles each product the user just opened while choosing goal products. It builds a checked
 * ProductModel for the product and puts it ahead of the current pending products. It saves that
 * list through the interactor, re-renders it and then navigates to amount input with a success
 * title chosen by the product type. All state and collaborators are read from the
 * SetProductsViewModel2 it is given.
 */
package app.goal.settings

import gi4.PririNixStrings
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.goal.OpenedProductModel
import ru.telvoro.businessmodel.goal.OpenedProductType
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.presentation.model.products.ProductModel
import ru.telvoro.pririnix.presentation.model.products.SetProductsState

internal class OpenedProductCollector(private val viewModel: SetProductsViewModel2) :
    FlowCollector<OpenedProductModel> {
    override suspend fun emit(value: OpenedProductModel) {
        val openedProductModel = value

        // If the screen is not in Content, for example still Loading, the pending list is empty
        // and the opened product is the only entry.
        val products = (viewModel.stateData as? SetProductsState.Content)
            ?.pendingProducts
            ?: listOf()

        // The newly opened product goes first, followed by the pending ones
        val updatedProducts = listOf(
            ProductModel(
                null,
                when (openedProductModel.type) {
                    OpenedProductType.SAVING_ACCOUNT -> ProductType.SAVING_ACCOUNT
                    // An envelope is stored with the SAVING_ACCOUNT product type, so it differs
                    // from a saving account only in its icon and success title.
                    OpenedProductType.ENVELOPE -> ProductType.SAVING_ACCOUNT
                    OpenedProductType.BRASAVO -> ProductType.BRASAVO
                },
                null,
                openedProductModel.name,
                viewModel.mapper.resourceManager.getString(PririNixStrings.pririnix_set_products_opening_product_title),
                null,
                true,
                ViennaIconName(
                    when (openedProductModel.type) {
                        OpenedProductType.SAVING_ACCOUNT -> "Finance.money-bag"
                        OpenedProductType.ENVELOPE -> "Actions.mail"
                        OpenedProductType.BRASAVO -> "Finance.to-pay"
                    }
                ),
                true
            )
        ) + products

        // The list is saved before rendering, so the interactor and the screen show the same
        // order.
        viewModel.settingsProductsInteractor.setProducts(updatedProducts)

        viewModel.renderProducts(updatedProducts)

        // The success title follows the opened type, so an envelope gets its own message even
        // though its product type is SAVING_ACCOUNT.
        viewModel.router.openAmountInput(
            when (openedProductModel.type) {
                OpenedProductType.ENVELOPE -> PririNixStrings.pririnix_set_products_opened_envelope_success_title
                OpenedProductType.SAVING_ACCOUNT -> PririNixStrings.pririnix_set_products_opened_saving_account_success_title
                OpenedProductType.BRASAVO -> PririNixStrings.pririnix_set_products_opened_brasavo_success_title
            }
        )
    }
}
