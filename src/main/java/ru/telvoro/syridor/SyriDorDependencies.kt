/*
 * Declares five dependency accessors; four return AppDependencies10 and the analytics accessor
 * returns SyriDorConfigAdapter.
 */
package ru.telvoro.syridor

import app.bridge3.AppDependencies10
import app.bridge3.SyriDorConfigAdapter

interface SyriDorDependencies {
    fun getIoDispatcher(): AppDependencies10
    fun getMainDispatcher(): AppDependencies10
    fun getAnalytics(): SyriDorConfigAdapter
    fun getStorage(): AppDependencies10
    fun getNavigation(): AppDependencies10
}
