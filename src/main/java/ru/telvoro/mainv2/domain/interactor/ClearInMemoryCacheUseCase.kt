/*
 * Exposes an untyped cache state flow and a non-suspending clear call.
 */
package ru.telvoro.mainv2.domain.interactor

import app.flow.Flow2

interface ClearInMemoryCacheUseCase {
    val cacheState: Flow2<*>

    fun clear()

    companion object
}
