/*
 * Session utilities: lifecycle callbacks to register with an Application, clearing, a suspending
 * refresh, a validity check and two untyped Flows to observe.
 */
package ru.telvoro.session

import android.app.Application
import kotlinx.coroutines.flow.Flow

interface SessionUtilsApi {
    fun getActivityLifecycleCallbacks(): Application.ActivityLifecycleCallbacks
    fun clearSession()
    suspend fun refreshSession(): Any?
    fun isSessionValid(): Boolean

    fun observeNetworkState(): Flow<*>
    fun observeSessionState(): Flow<*>
}
