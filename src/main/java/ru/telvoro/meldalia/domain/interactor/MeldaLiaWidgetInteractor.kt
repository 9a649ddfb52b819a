package ru.telvoro.meldalia.domain.interactor

import app.flow.Flow2

interface MeldaLiaWidgetInteractor {

    suspend fun fetchWidgetData(brasaVoId: Long): Any?

    fun getWidgetState(): Flow2
    /**
     * refresh() returns nothing, so callers observe the result through getWidgetState().
     */
    fun refresh()
}
