/*
 * Offers a swapCurrencies action plus swapState, a Flow2 stream of nullable Unit.
 */
package ru.telvoro.torretec.domain.interactor.amountinput

import app.flow.Flow2

interface SwapCurrenciesClickUseCase {
    fun swapCurrencies()
    val swapState: Flow2<Unit?>
}
