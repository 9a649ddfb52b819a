/*
 * Gives a payload-free signal flow for the products tied to one card id.
 */
package ru.telvoro.a2a

import kotlinx.coroutines.flow.Flow

interface MainProductsCacheActions {
    fun observeProducts(cardId: Long): Flow<Nothing?>
}
