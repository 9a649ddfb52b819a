/*
 * Suspending call that takes an untyped ArrayList of active cards.
 */
package ru.telvoro.accountclose

import java.util.ArrayList

interface CardBlockActions {
    suspend fun blockCards(activeCards: ArrayList<*>): Unit
}
