/*
 * Provides a success Flow whose element type is left open by a star projection.
 */
package ru.telvoro.digitalrublepassword

import kotlinx.coroutines.flow.Flow

interface SuccessScreenActions {

    fun getSuccessFlow(): Flow<*>
}
