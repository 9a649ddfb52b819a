/*
 * Exposes a stream of cached card details for a card hash.
 */
package ru.telvoro.creditcarddetails

import kotlinx.coroutines.flow.Flow

interface CacheActions {

    fun observeCachedCardDetails(cardHash: Long): Flow<*>
}
