/*
 * Starts a transfer for the card given by its numeric id.
 */
package ru.telvoro.ccdetails.di

interface C2CActions {

    fun navigateToTransfer(cardId: Long)
}
