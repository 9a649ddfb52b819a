/*
 * One call that starts from a given PrileTraSource and returns nothing.
 */
package ru.telvoro.rmobile

import ru.telvoro.businessmodel.card.PrileTraSource

interface C2CActions {
    fun startPrileTra(source: PrileTraSource)
}
