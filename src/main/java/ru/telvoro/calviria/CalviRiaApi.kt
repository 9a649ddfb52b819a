/*
 * Opens card screens by id and suspends to load one card or the corporate cards, returning
 * untyped, nullable results.
 */
package ru.telvoro.calviria


interface CalviRiaApi {
    fun openCalviRia(cardId: String)

    /**
     * forceUpdate is passed through to the implementation together with the card id.
     */
    suspend fun loadCalviRia(cardId: String, forceUpdate: Boolean): Any?

    fun openCalviRiaDetails(cardId: String, cardName: String, cardNumber: String, isFavourite: Boolean)

    suspend fun loadCorporateCards(): Any?
}
