/*
 * Returns a coroutine that fetches the exchange rate for the current fee rate and input direction,
 * then writes the outcome into the amount input's status line. Each of the three result kinds sets
 * one status: helper text, error text or the formatted rate. Each then passes the optional
 * callback the rate entity, or null when no rate is available.
 */
package a2a.transfer2

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.a2a.TorreTecActions
import ru.telvoro.a2a.domain.entity.exchangerate.ExchangeRateResultEntity
import ru.telvoro.uiext.NumberFormats
import a2a.di.A2aStringIds

internal fun A2ATransferViewModel.exchangeRateLoadLambda(
	callback: ((ExchangeRateResultEntity.ExchangeRate?) -> Unit)?
): suspend CoroutineScope.() -> Unit = {
	val fromCurrency = torreTecActions.getFormState().isSourceAmount()
	val exchangeRate = exchangeRateInteractor.fetchExchangeRate(getFeeRate(), fromCurrency)

	when (exchangeRate) {

		ExchangeRateResultEntity.NoExchangeRate -> {
			torreTecActions.getFormState().setStatus(
				getAmountHelperText(),
				TorreTecActions.AmountInputActions.AmountInputStatus.HELPER
			)

			// Both non-rate branches hand the callback null, so callers cannot tell "no rate" from
			// an error through it.
			callback?.invoke(null)
		}

		ExchangeRateResultEntity.ExchangeRateError -> {
			val errorText = resourceManager.getString(A2aStringIds.a2a_exchange_rate_error)

			torreTecActions.getFormState().setStatus(errorText, TorreTecActions.AmountInputActions.AmountInputStatus.ERROR)

			callback?.invoke(null)
		}

		is ExchangeRateResultEntity.ExchangeRate -> {
			handleExchangeRate(exchangeRate)

			val rate = exchangeRate.data.rate
			val currencySymbol = exchangeRate.currencySymbol
			// The rate hint link is shown only once
			val actionLabel = if (a2APreferences.shouldShowExchangeRateHint()) {
				// The hint is marked shown as soon as it is chosen, so later fetches get a null
				// label and add no link.
				a2APreferences.setExchangeRateHintShown()
				exchangeRateActions.getRateLabel()
			} else null
			// The rate is formatted as whole rubles and combined with the currency symbol into the
			// localized rate text.
			val amountNumber = NumberFormats.formatWholeRuble(rate)
			val exchangeRateSting = resourceManager.getFormattedString(
				A2aStringIds.a2a_exchange_rate,
				amountNumber,
				currencySymbol
			)

			torreTecActions.getFormState().setStatus(
				exchangeRateSting,
				TorreTecActions.AmountInputActions.AmountInputStatus.DEFAULT
			)

			// The link is added after the DEFAULT status, and only on the run that consumed the
			// one-time hint.
			if (actionLabel != null) {
				torreTecActions.getFormState().setLink(
					actionLabel,
					null,
					false
				)
			}

			callback?.invoke(exchangeRate)
		}

	}
}
