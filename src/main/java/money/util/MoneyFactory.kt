/*
 * Builds a Money from a BigDecimal in the given currency, with two fraction digits, scale 2 and
 * RoundingMode.DOWN, which truncates toward zero.
 */
package money.util

import java.math.BigDecimal
import java.math.RoundingMode
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.money.Money

fun BigDecimal.createMoney(currency: Currency): Money = Money
        .MoneyBuilder()
        .amount(this)
        .currency(currency)
        .fractionDigits(2)
        .scale(2)
        .roundingMode(RoundingMode.DOWN)
        .build()
