package app.ui.compose9

import ru.telvoro.businessmodel.money.Money

/**
 * The text of a money amount as the investment screens show it: the amount in the default money
 * format, a non-breaking space and the currency symbol. Written from its callers, which use it
 * both as an extension and as a function of the amount.
 */
fun Money.formatMoneyAmount(): String = printAmountWithSymbol()

@JvmName("formatMoneyAmountOf")
fun formatMoneyAmount(money: Money): String = money.formatMoneyAmount()
