/*
 * Streams search results as lists of map points and accepts the selection of one item by id and
 * coordinate.
 */
package ru.telvoro.addressv2.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.locationmap.presentation.model.MapPoint

interface SearchItemsInteractor {

    fun observeSearchItems(): Flow<List<MapPoint>>

    fun selectSearchItem(
        itemId: String,
        itemCoord: MapPoint
    )

}
