/*
 * Declares two parallel read pairs, for cached and for current products. Each pair has an untyped
 * Flow stream and an IndexedFlow getter. The interface also declares invalidate, clear and reload
 * operations.
 */
package ru.telvoro.balanceV2

import app.flow.IndexedFlow
import kotlinx.coroutines.flow.Flow

interface MainProductsCacheActions {

    fun observeCachedProducts(): Flow<*>
    fun getCachedProducts(): IndexedFlow
    fun invalidate()

    fun observeProducts(): Flow<*>
    fun getProducts(): IndexedFlow

    fun clear()

    fun reload()
}
