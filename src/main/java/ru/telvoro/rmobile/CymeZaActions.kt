/*
 * Both queries take a Long, named cardId in one and cardNumber in the other.
 */
package ru.telvoro.rmobile

import app.rx.operators.b

import xo.c_2

interface CymeZaActions {
    fun getUnblockingInfo(cardId: Long): b
    fun getUnblockingStatus(cardNumber: Long): c_2
}
