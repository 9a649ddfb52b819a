/*
 * Declares a SharedFlow of Unit signals and a suspend load returning Any?.
 */
package ru.telvoro.dorlevan.domain.interactor

import kotlinx.coroutines.flow.SharedFlow

interface BottomPeriodInteractor {
    fun observeBottomPeriod(): SharedFlow<Unit>

    suspend fun loadBottomPeriod(): Any?
}
