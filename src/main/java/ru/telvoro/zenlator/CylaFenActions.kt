package ru.telvoro.zenlator

import java.math.BigDecimal
import ru.telvoro.businessmodel.currency.Currency

/**
 * Интерфейс для продажи r-капитала
 */
interface CylaFenActions {
    /**
     * Перейти на экран продажи r-капитала
     */
    fun openCylaFen(currency: Currency, raisedAmount: BigDecimal, minSellAmount: BigDecimal, maxSellAmount: BigDecimal)
}
