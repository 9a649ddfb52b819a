package ru.telvoro.dorlevan.domain.interactor

import app.flow.Flow2

/**
 * Period is exposed as a stream, with a separate suspending load.
 */
interface BottomPeriodInteractor {
    fun observeBottomPeriod(): Flow2

    suspend fun loadBottomPeriod(): Any?
}
