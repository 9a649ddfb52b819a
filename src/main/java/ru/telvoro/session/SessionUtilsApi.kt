package ru.telvoro.session

import android.app.Application
import app.auth2.RefreshContinuation
import kotlinx.coroutines.flow.Flow

interface SessionUtilsApi {
    fun getActivityLifecycleCallbacks(): Application.ActivityLifecycleCallbacks
    fun clearSession()
    /**
     * Returns Any?, so callers must check the result's type themselves.
     */
    fun refreshSession(scope: RefreshContinuation): Any?
    fun isSessionValid(): Boolean

    /**
     * Star-projected flows emit Any?; collectors must check element types.
     */
    fun observeNetworkState(): Flow<*>
    fun observeSessionState(): Flow<*>
}
