package ru.telvoro.advent

import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.mainproducts.GuideToolbarLambda
import popups.ShowPopupContinuation
import app.resources.ids.CollectSignalContinuation

interface AdventApi {

    fun isEnabled(): Boolean

    /**
     * Content is composable, so it can only be called from within another composable function.
     */
    @Composable
    fun Content()

    fun load()

    fun reset()

    fun fetchData(onCountLoaded: ShowPopupContinuation): Any?

    fun loadCalendar(onCountLoaded: CollectSignalContinuation): Any?

    fun reportEvent(event: String, param: String): Unit

    fun saveString(key: String, value: String)

    fun observeAdvents(): Flow<*>

    fun launchRequest(scope: CoroutineScope, update: GuideToolbarLambda): Any?
}
