/*
 * Exposes main products as a Flow of CardsListModel, filtered by a caller-chosen history depth.
 */
package ru.telvoro.cymeza

import kotlinx.coroutines.flow.Flow

interface MainProductsCacheActions {
    fun observeMainProducts(historyDepth: Long): Flow<CardsListModel>
}
