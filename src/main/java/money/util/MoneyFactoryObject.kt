package money.util

import java.math.BigDecimal
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.money.Money

/**
 * Money from an amount and its currency, for callers that name the factory; the same money as
 * [createMoney] builds (scale 2, truncated toward zero).
 */
object MoneyFactory {

    @JvmStatic
    fun createMoney(amount: BigDecimal, currency: Currency): Money = amount.createMoney(currency)
}
