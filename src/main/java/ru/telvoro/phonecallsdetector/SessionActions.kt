package ru.telvoro.phonecallsdetector

import kotlinx.coroutines.flow.Flow

/**
 * User authentication interface
 */
interface SessionActions {
    /**
     * Returns flow with user session changes
     */
    fun observeSession(): Flow<*>
}
