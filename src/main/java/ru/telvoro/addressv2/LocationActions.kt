/*
 * Abstracts device location through a synchronous read, a suspending request by priority, an
 * update stream and an enabled check.
 */
package ru.telvoro.addressv2

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface LocationActions {

    fun getLocation(): Location?

    suspend fun requestLocation(priority: Int): Location?

    fun locationUpdates(): Flow<Location?>

    fun isLocationEnabled(): Boolean
}
