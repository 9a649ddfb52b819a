/*
 * Declares two sends that take a Long amount plus either a Double? currency or a String sender id.
 */
package ru.telvoro.brimemex

interface C2CActions {
    fun sendAmount(amount: Long, currency: Double?)
    fun sendToCard(amount: Long, senderId: String)
}
