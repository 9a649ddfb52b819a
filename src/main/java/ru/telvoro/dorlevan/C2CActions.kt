/*
 * Opens a template from a PrileTraSource; a lambda can implement it.
 */
package ru.telvoro.dorlevan

import ru.telvoro.businessmodel.card.PrileTraSource

fun interface C2CActions {
    fun openTemplate(prileTraSource: PrileTraSource)
}
