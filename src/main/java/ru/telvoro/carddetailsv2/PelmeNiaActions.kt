/*
 * Single call that handles a PelmeNiaSource and has no return value.
 */
package ru.telvoro.carddetailsv2

import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource

interface PelmeNiaActions {
    fun handlePelmeNia(source: PelmeNiaSource)
}
