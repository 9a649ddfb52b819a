/*
 * Declares the advent feature's contract: an enabled check, a Compose entry point, load and reset
 * calls, suspend fetches, event reporting, string saving and observation.
 */
package ru.telvoro.advent

import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.mainproducts.GuideToolbarLambda

interface AdventApi {

    fun isEnabled(): Boolean

    @Composable
    fun Content()

    fun load()

    fun reset()

    /**
     * Results are typed Any?, so callers must cast them.
     */
    suspend fun fetchData(): Any?

    suspend fun loadCalendar(): Any?

    fun reportEvent(event: String, param: String): Unit

    fun saveString(key: String, value: String)

    fun observeAdvents(): Flow<*>

    fun launchRequest(scope: CoroutineScope, update: GuideToolbarLambda): Any?
}
