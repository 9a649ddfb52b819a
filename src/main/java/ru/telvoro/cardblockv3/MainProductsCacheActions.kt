/*
 * Declares cache access: clear it, observe one product as a Flow of nullable Card, or suspend
 * while loading it and get a Boolean back.
 */
package ru.telvoro.cardblockv3

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.card.Card

interface MainProductsCacheActions {

    fun clear()

    fun observeProduct(productId: Long): Flow<Card?>

    suspend fun loadProduct(productId: Long): Boolean

}
