package app.dispatch9

import app.coroutine.context.CoroutineDispatchers
import app.coroutines12.DispatcherHolder
import app.coroutines3.IoDispatcher
import app.coroutines12.u_2

/**
 * Each dispatcher has a shared default, so callers can replace any single one and keep the rest.
 */
internal data class CoroutinesDispatcherProvider(
    val main: u_2 = CoroutineDispatchers.main,
    val default: u_2 = DispatcherHolder.default,
    val io: u_2 = IoDispatcher,
)
