/*
 * Declares a Unit event stream and a separate suspending change-handling call.
 */
package ru.telvoro.solsalin.domain.interactor

import app.flow.Flow2

interface AssetChangedEventInteractor {

    fun observeEvents(): Flow2<Unit>

    suspend fun handleAssetChanged()
}
