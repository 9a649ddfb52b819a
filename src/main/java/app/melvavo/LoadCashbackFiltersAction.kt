/*
 * Fetches cashback filters for the account or card in the view model's list config, logs their
 * codes, and publishes a Data state built around the ALL filter. The screen goes from Loading to
 * Data, and the view model supplies the interactor, analytics, title and subtitle helpers and the
 * state sink.
 */
package app.melvavo

import ru.telvoro.dorlevan.data.network.dto.CashbackFiltersResponseDto
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.melvavo.CashbackFilterUiItem
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoState

/**
 * Loads the cashback filters and shows them with the "all" filter selected.
 */
internal class LoadCashbackFiltersAction(private val viewModel: MelvaVoViewModel) {
    suspend operator fun invoke() {
        val interactor = viewModel.cashbackFiltersInteractor
        val params = viewModel.melvaVoModel
        val initialFilter = CashbackFiltersResponseDto.CashbackFilterCode.ALL

        // Loading is published before the suspending fetch; if the fetch throws, nothing here
        // replaces it.
        viewModel.updateState(MelvaVoState.Loading)

        // Each Cashback config kind passes exactly one of accountId or cardId, with the other as
        // null.
        val filters = when (val config = params.transactionListConfig) {
            is TransactionListConfig.Cashback.Account -> interactor.filterCashbacks(
                accountId = config.accountId,
                cardId = null,
                month = config.month,
            )

            is TransactionListConfig.Cashback.Card -> interactor.filterCashbacks(
                accountId = null,
                cardId = config.cardId,
                month = config.month,
            )
        }

        viewModel.amplitudeAnalytics.logSelectedItems(filters.map { it.code })

        val headerAmount = params.transactionListConfig.amount
        val title = viewModel.formatTitle(headerAmount, initialFilter)
        val subtitle = viewModel.resolveSubtitle(initialFilter)

        // Items whose code equals ALL are marked selected, which matches the title and subtitle;
        // if the response has no ALL item, none is selected.
        viewModel.updateState(
            MelvaVoState.Data(
                title = title,
                subtitle = subtitle,
                transactionListConfig = params.transactionListConfig,
                filters = filters.map { filter ->
                    CashbackFilterUiItem(
                        code = filter.code,
                        title = filter.name,
                        isSelected = filter.code == initialFilter,
                        totalAmount = filter.amount,
                    )
                },
                null,
            ),
        )
    }
}
