package app.concurrency

import kotlinx.coroutines.sync.Mutex

/**
 * The app's coroutine mutex, made by [MutexFactory.createMutex]; it locks through kotlinx's
 * [Mutex], optionally starting locked.
 */
class Lock2(locked: Boolean) : Mutex by Mutex(locked)
