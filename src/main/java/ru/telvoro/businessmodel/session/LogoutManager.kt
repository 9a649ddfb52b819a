/*
 * Signals logout to collectors: confirmLogout emits into a shared flow that logoutEventFlow
 * exposes read-only.
 */
package ru.telvoro.businessmodel.session

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LogoutManager {

    /**
     * No replay, so late collectors miss earlier events; on overflow the oldest event is dropped
     * instead of suspending.
     */
    private val mutableLogoutEventFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun confirmLogout(): Boolean {
        return mutableLogoutEventFlow.tryEmit(Unit)
    }

    val logoutEventFlow: Flow<Unit>
        get() = mutableLogoutEventFlow.asSharedFlow()
}
