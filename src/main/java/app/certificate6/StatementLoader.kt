/*
 * Loads the statement products, stores them in the view model as a statement model and preselects
 * one product. When single-request mode is off, the products and the end date are fetched at the
 * same time in the given scope and then merged. When there is neither an account nor a card, the
 * screen closes and no model is stored. Otherwise a product is selected by matching contractId; if
 * nothing matches, the first account or card is taken instead.
 */
package app.certificate6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementProduct
import ru.telvoro.certificatecreatev2.presentation.model.StatementProducts
import java.time.LocalDate

internal class StatementLoader(private val viewModel: StatementCreateViewModel) {
    suspend fun load(scope: CoroutineScope) {
        val products: StatementProducts
        if (viewModel.configActions.isSingleRequestEnabled()) {
            products = viewModel.interactor.getStatementProducts()
        } else {
            // Products and the end date are requested in parallel
            val fetchProducts = scope.async { StatementDateFetcher(1, viewModel).fetch() }
            val fetchDate = scope.async { StatementDateFetcher(0, viewModel).fetch() }
            // Both awaits suspend until their fetch is done. The casts rely on mode 1 returning
            // StatementProducts and mode 0 returning a LocalDate, which is yesterday if the server
            // fails.
            products = (fetchProducts.await() as StatementProducts).copy(maxEndDate = fetchDate.await() as LocalDate)
        }

        // With nothing to select, the router closes and the method returns before any model is
        // stored.
        if (products.getAccounts().isEmpty() && products.getCards().isEmpty()) {
            viewModel.router.close(null)
            return
        }

        viewModel.statementModel = viewModel.statementModelMapper.map(products)
        // The mapped model's end date is then replaced with the products' max end date.
        val maxEndDate = products.getMaxEndDate()
        val model = viewModel.statementModel
        if (model != null) {
            viewModel.statementModel = model.copy(
                dateModel = model.dateModel.copy(endDate = maxEndDate)
            )
        }

        val finalModel = viewModel.statementModel
        if (finalModel == null) return

        val contractId = viewModel.contractId
        if (contractId != null) {
            // Accounts are checked first, so if an account and a card share the id, the account
            // wins.
            val foundAccount = finalModel.products.accounts.firstOrNull {
                (it.getProduct() as StatementProduct.ACCOUNT).account.id == contractId
            }
            if (foundAccount != null) {
                viewModel.selectProduct(foundAccount, false)
                finish(finalModel)
                return
            }

            // A card matches on either its id or its cardIdV2.
            val foundCard = finalModel.products.cards.firstOrNull {
                (it.getProduct() as StatementProduct.CARD).card.id == contractId ||
                        (it.getProduct() as StatementProduct.CARD).card.cardIdV2 == contractId
            }
            if (foundCard != null) {
                viewModel.selectProduct(foundCard, false)
                finish(finalModel)
                return
            }
        }

        // This is reached when contractId is null or matches nothing.
        if (finalModel.products.accounts.isNotEmpty()) {
            viewModel.selectProduct(finalModel.products.accounts.first(), false)
        } else if (finalModel.products.cards.isNotEmpty()) {
            viewModel.selectProduct(finalModel.products.cards.first(), false)
        }
        finish(finalModel)
    }

    /**
     * Every path that stores a model reaches this analytics report once, together with the entry
     * point.
     */
    private fun finish(model: StatementCreateModel) {
        viewModel.analyticsEventHandler.onModelLoaded(model, viewModel.entryPoint)
    }
}
