/*
 * Reloads an account's invoices. It fetches accruals from the interactor by the initial provider
 * id and account number, then maps each one to an InvoiceModel with a formatted date and amount.
 * The resulting list is passed to LoadInvoicesLambda2 in a newly launched coroutine.
 */
package accruals.viewmodel

import accruals.mapper.DateFormats
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState
import ru.telvoro.uiext.NumberFormats

class LoadInvoicesLambda(private val viewModel: A3InvoicesViewModel) {
    suspend fun invoke() {
        val fetchedEntities = viewModel.accrualsInteractor
            .updateAccrual(
              viewModel.initialParamsEntity.providerId,
              viewModel.initialParamsEntity.accountNumber
            )
        // The list index is stored as the last field of each model, which records the fetched
        // order.
        val uiEntities = fetchedEntities.mapIndexed { index, entity ->
            val transferAmount = entity.transferAmount
            val date = DateFormats.dateFormat.format(entity.fromDate)
            // Blank or whitespace-only names become null, so the date is used as the title
            // instead.
            val name = entity.name.takeIf { it.isNotBlank() }
            // Unnamed invoices show the date as title; named ones show it as subtitle
            A3InvoicesViewState.ScreenState.Content.InvoiceModel(
                entity.id,
                name ?: date,
                if (name != null) date else null,
                NumberFormats.formatAmount(
                    transferAmount.currency.symbol,
                    transferAmount.amount,
                    2,
                    false
                ),
                index
            )
        }
        viewModel.launchCoroutine {
            LoadInvoicesLambda2(uiEntities, viewModel).invoke()
        }
    }
}
