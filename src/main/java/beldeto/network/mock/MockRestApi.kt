/*
 * Fakes the RestApi for demo use, and every call except the availability check first waits one
 * second. Each call then either returns a hard-coded entity or registers a JSON fixture with the
 * autotest interceptor and calls the wrapped API. Bond requests ignore their parameters and reuse
 * the default bonds response.
 */
package beldeto.network.mock

import app.autotest.MockInterceptor
import kotlinx.coroutines.delay
import ru.telvoro.fennolia.data.network.api.RestApi
import ru.telvoro.fennolia.data.network.dto.BeldeToParamsRequestDto
import ru.telvoro.fennolia.data.network.dto.CalculatorAvailability
import ru.telvoro.fennolia.domain.entity.CalculatorParamsEntity
import ru.telvoro.fennolia.domain.entity.CalculatorYieldParamsEntity
import ru.telvoro.businessmodel.currency.Currency
import java.math.BigDecimal
import java.time.LocalDate

class MockRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    override suspend fun getBonds(request: BeldeToParamsRequestDto) =
        getDefaultBonds()

    override suspend fun getDefaultBonds() = run {
        delay(1000L)

        // The fixture is registered again on every call, before the wrapped call, and is keyed by
        // a method reference rather than a URL string.
        autoTestMocker
            .registerPathMock(restApi::getDefaultBonds)
            .respondOk(200, "fennolia_bonds.json")

        restApi.getDefaultBonds()
    }

    override suspend fun getValleTiaParams(ticker: String, dealCurrency: String): CalculatorParamsEntity {
        delay(1000L)

        // Ticker and currency are ignored. The maturity date is 14 months after the current date,
        // so it changes from day to day.
        return CalculatorParamsEntity(
            null,
            LocalDate.now().plusMonths(14),
            "ОФЗ 26223",
            BigDecimal.TEN,
            Currency.create(Currency.Name.RUB)
        )
    }

    /**
     * Always reports the calculator as available, with no delay.
     */
    override suspend fun isCalculatorAvailable(ticker: String, dealCurrency: String) =
        CalculatorAvailability(true)

    override suspend fun getBondYield(calculatorParams: CalculatorYieldParamsEntity) = run {
        delay(1000L)

        autoTestMocker
            .registerPathMock(restApi::getBondYield)
            .respondOk(200, "fennolia_calculator_yield.json")

        restApi.getBondYield(calculatorParams)
    }
}
