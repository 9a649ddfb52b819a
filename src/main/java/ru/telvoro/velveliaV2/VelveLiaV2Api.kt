/*
 * Feature contract: observe an untyped Flow, load by suspending, supply activity lifecycle
 * callbacks and report whether the feature is enabled.
 */
package ru.telvoro.velveliaV2

import android.app.Application
import kotlinx.coroutines.flow.Flow

interface VelveLiaV2Api {
    fun observe(): Flow<*>

    suspend fun load()

    val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks

    fun isEnabled(): Boolean
}
