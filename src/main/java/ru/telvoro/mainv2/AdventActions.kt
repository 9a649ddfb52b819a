/*
 * Declares a suspending load that takes the caller's CoroutineScope, composable content, clear,
 * and a holidays Flow.
 */
package ru.telvoro.mainv2

import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface AdventActions {

    suspend fun loadAdvents(scope: CoroutineScope)

    @Composable
    fun AdventContent()

    fun clear()

    fun getHolidaysActive(): Flow<*>
}
