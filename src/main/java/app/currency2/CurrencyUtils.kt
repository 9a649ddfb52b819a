package app.currency2

import ru.telvoro.businessmodel.currency.Currency

/**
 * Возвращает true, если валюта рублевая.
 */
fun Currency.isRuble(): Boolean {
    // Both the RUB and RUR ids count as ruble, so a check against only one of them misses the
    // other.
    return id == Currency.Name.RUB.id || id == Currency.Name.RUR.id
}
