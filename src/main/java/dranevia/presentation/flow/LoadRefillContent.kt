/*
 * Loads top-up info once and turns it into the first RefillState.Content. It keeps only the bank
 * accounts whose currency some broker account accepts, and preselects the first of them as the
 * source. It prefers a destination matching the view model's investor type and that source's
 * currency, and starts with a zero amount. The finished state goes through updateValidity.
 */
package dranevia.presentation.flow

import app.holder.FormatConfig
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.dranevia.presentation.model.RefillState
import ru.telvoro.dranevia.presentation.model.SelectedAccountModel
import ru.telvoro.dranevia.presentation.model.SelectedMarketModel

class LoadRefillContent(
    private val viewModel: RefillViewModel,
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Suspends until the interactor returns; the supplied scope is handed straight through to
        // it.
        val refillContent = viewModel.branoTorInfoInteractor.getTopUpInfo(coroutineScope)
        val availableSources = refillContent.bankAccounts
        val availableDestinations = refillContent.brokerAccounts
        // Only bank accounts whose currency some broker account can receive
        val sources = availableSources.filter { source ->
            availableDestinations.any { it.balance.currency.id == source.currency?.id }
        }
        // With no compatible source, source and currency stay null, and the amount is formatted
        // with a null symbol.
        val source = sources.firstOrNull()
        // For example, with a RUB source and broker accounts (other type, RUB) and (same type,
        // RUB), the second is chosen. If none fits both type and currency, the first broker
        // account is used, or null if the list is empty.
        val destinationInitial = availableDestinations.find {
            it.agreement.investorType == viewModel.investorType && it.balance.currency.id == source?.currency?.id
        } ?: availableDestinations.firstOrNull()
        val amount = BigDecimal.ZERO
        val currency = source?.currency
        val formattedAmount = viewModel.stateMapper.priceFormatter.format(
            amount,
            FormatConfig(currency?.symbol),
        )
        // accounts keeps every bank account, while availableSourceAccounts keeps only the filtered
        // ones that the source dialog offers. Each load gets a fresh random lastEditedId.
        viewModel.updateValidity(
            RefillState.Content(
                investorType = viewModel.investorType,
                accounts = availableSources,
                source = source?.let { account ->
                    SelectedAccountModel(
                        account = account,
                        state = viewModel.stateMapper.accountSelectorItemMapper.mapAccount(account),
                    )
                },
                availableSourceAccounts = sources,
                brokerAccounts = availableDestinations,
                destination = destinationInitial?.let { account ->
                    SelectedMarketModel(
                        market = account,
                        state = viewModel.stateMapper.accountSelectorItemMapper.mapMoneyBalance(account, null),
                    )
                },
                availableDestinationAccounts = availableDestinations,
                amount = amount,
                formattedAmount = formattedAmount,
                descriptionEdited = true,
                descriptionError = false,
                isLoading = false,
                lastEditedId = UUID.randomUUID().toString(),
                messages = refillContent.messages,
            )
        )
    }
}
