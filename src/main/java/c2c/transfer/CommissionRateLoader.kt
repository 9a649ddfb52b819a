/*
 * Loads the transfer commission and the exchange rate side by side and turns their combination
 * into the helper text under the amount, an error message, a rate-info command or just a hidden
 * loader. The commission request starts at once, while the rate request only runs if the view
 * model has no cached rate. Without an exchange rate only the commission decides the text; with
 * one, the commission and rate are checked together first, then each is checked on its own for
 * errors. Results are written back to viewModel.commissionEntity and viewModel.exchangeRate.
 */
package c2c.transfer

import c2c.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.entity.CommissionResult
import ru.telvoro.c2cv2.domain.entity.exchangerate.ExchangeRateResultEntity
import ru.telvoro.c2cv2.presentation.model.transfer.TransferViewCommand
import ru.telvoro.uiext.NumberFormats

internal class CommissionRateLoader(private val viewModel: TransferViewModel) {
    suspend fun load(scope: CoroutineScope) {
        val interactor = viewModel.interactor

        // Started eagerly in the caller's scope, so the commission request is already running
        // while the cached rate is checked.
        val commissionAsync =
            scope.async { interactor.transferInteractor.getCommission() }


        // With LAZY start the rate request never runs unless it is awaited below, which happens
        // only when viewModel.exchangeRate is null.
        val rateAsync = scope.async(
            start = CoroutineStart.LAZY
        ) { interactor.getExchangeRate() }
        // The cast throws ClassCastException if getCommission returns anything that is not a
        // CommissionResult.
        val commissionEntity = commissionAsync.await() as CommissionResult

        // The exchange rate is requested only once and then cached in the view model
        val rate = viewModel.exchangeRate ?: (rateAsync.await() as ExchangeRateResultEntity)
            .also { viewModel.exchangeRate = it }

        // NoExchangeRate gets its own branch; every other rate result goes to the combined checks
        // in the else branch.
        when (rate) {
            is ExchangeRateResultEntity.NoExchangeRate -> when (commissionEntity) {
                is CommissionResult.CommissionEntity -> {
                    // With no amount typed, no commission text is shown and only the helper loader
                    // is hidden.
                    if (viewModel.torreTecActions.amountInput().hasAmount()) {
                        val resourceManager = interactor.commissionTextFormatter.resourceManager
                        // Order of choice: zero fees with a selected card that is not a
                        // TelvoroCard gives the tpc no-commission text, zero fees on any other
                        // card gives the plain no-commission text, and a non-zero fee gives the
                        // formatted amount and currency symbol.
                        viewModel.showTransferErrors(
                            if (interactor.cardsRepository.selectedCard() !is CardEntity.TelvoroCard
                                && commissionEntity.fees == .0
                            ) {
                                resourceManager.getString(Strings.c2c_v2_no_commission_tpc)
                            } else if (commissionEntity.fees == .0) {
                                resourceManager.getString(Strings.c2c_v2_no_commission)
                            } else {
                                // requireNotNull throws if the fee currency code has no known
                                // symbol.
                                resourceManager.getFormattedString(
                                    Strings.c2c_v2_commission_is,
                                    NumberFormats.stripZeroDecimals(NumberFormats.formatDouble(commissionEntity.fees)),
                                    requireNotNull(
                                        Currency.Name.getCurrencySymbolByCode(commissionEntity.feeCurrencyCode.toString())
                                    )
                                )
                            }
                        )
                        // Stored only after its text was shown, so the saved commission always
                        // matches the text on screen.
                        viewModel.commissionEntity = commissionEntity
                    } else {
                        viewModel.showHelperLoading(false)
                    }
                }
                is CommissionResult.Error -> viewModel.showTransferErrors(request = viewModel.resourceManager.getString(
                    Strings.c2c_v2_error_request_commission
                ))
                is CommissionResult.IgnoreCommand -> viewModel.showHelperLoading(false)

            }
            else -> when {
                // Tested first, so when both a rate and a commission arrive the error branches
                // below are never reached.
                rate is ExchangeRateResultEntity.ExchangeRate && commissionEntity is CommissionResult.CommissionEntity -> {
                    if (viewModel.torreTecActions.amountInput().hasAmount()) {
                        val resourceManager = interactor.commissionTextFormatter.resourceManager
                        // addedText is only the commission part; it is embedded into the
                        // exchange-rate sentence built below.
                        val addedText = when {
                            commissionEntity.fees == 0.0 -> {
                                resourceManager.getString(Strings.c2c_v2_commission_with_exchange_rate_no_commission)
                            }
                            else -> {
                                val fees = commissionEntity.fees
                                // The fee is formatted with two decimals and its currency symbol,
                                // then passed through stripZeroDecimals; requireNotNull throws if
                                // the code has no symbol.
                                resourceManager.getFormattedString(
                                    Strings.c2c_v2_commission_with_exchange_rate_commission,
                                    NumberFormats.stripZeroDecimals(
                                        NumberFormats.formatCurrency(
                                            2,
                                            fees,
                                            requireNotNull(
                                                Currency.Name.getCurrencySymbolByCode(
                                                    commissionEntity.feeCurrencyCode.toString()
                                                )
                                            )
                                        )
                                    )
                                )
                            }
                        }
                        // The final text puts the rate, formatted as whole rubles, the rate's
                        // currency symbol and addedText into one sentence.
                        val text = viewModel.resourceManager.getFormattedString(
                            Strings.c2c_v2_commission_with_exchange_rate,
                            NumberFormats.formatWholeRuble(rate.data.rate),
                            rate.currencySymbol,
                            addedText
                        )
                        viewModel.showTransferErrors(text)
                        viewModel.commissionEntity = commissionEntity
                        // While limitsError is set the rate-info command is not sent and the
                        // helper loader is left as it is.
                        if (!viewModel.limitsError) {
                            viewModel.commands.send(
                                TransferViewCommand.ExchangeRateInfo(
                                    rate
                                )
                            )
                            viewModel.showHelperLoading(false)
                        }
                    } else {
                        viewModel.showHelperLoading(false)
                    }
                }
                // A commission error is reported even when the rate also failed, because this case
                // is tested before the rate error.
                commissionEntity is CommissionResult.Error -> {
                    viewModel.showTransferErrors(request = viewModel.resourceManager.getString(Strings.c2c_v2_error_request_commission))
                }
                // Reached only when the commission is IgnoreCommand, so the rate error is the only
                // failure to show.
                rate is ExchangeRateResultEntity.ExchangeRateError -> viewModel.showTransferErrors(
                    request = viewModel.resourceManager.getString(Strings.c2c_v2_exchange_rate_error)
                )
                // Here a rate is known but the commission was IgnoreCommand, so there is no
                // commission text to build.
                rate is ExchangeRateResultEntity.ExchangeRate -> {
                    if (viewModel.torreTecActions.amountInput().hasAmount()) {
                        // With an amount present the commission is reset; without one the rate
                        // info is sent unless limitsError is set.
                        viewModel.resetCommission()
                    } else if (viewModel.limitsError.not()) {
                        viewModel.commands.send(
                            TransferViewCommand.ExchangeRateInfo(
                                rate
                            )
                        )
                        viewModel.showHelperLoading(false)
                    }
                }
            }
        }
    }
}
