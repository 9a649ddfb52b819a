/*
 * Suspending template refresh, plus a Flow2 of unspecified element type to observe.
 */
package ru.telvoro.valvorio.domain.interactor

import app.flow.Flow2

interface RefreshTemplatesUseCase {
    suspend fun refreshTemplates()
    fun observeTemplates(): Flow2<*>
}
