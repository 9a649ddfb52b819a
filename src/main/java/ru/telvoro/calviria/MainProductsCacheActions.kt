/*
 * Reads products from the main product cache by id: a single cached source, an observable source,
 * cached details and the cache state. It also returns a paged result for a card id.
 */
package ru.telvoro.calviria

import androidx.paging.m3_2
import cardbridge.CachedProductSource
import productcache.ProductCacheState

interface MainProductsCacheActions {
    fun getPagedProducts(cardId: String): m3_2
    fun getProductByIdFromCache(productId: String): CachedProductSource
    fun getProductCacheState(productId: String): ProductCacheState
    fun observeProductById(productId: String): CachedProductSource
    fun getProductDetailsFromCache(productId: String): CachedProductSource
}
