package ru.telvoro.daldevan.domain.interactor

import java.time.LocalTime
import kotlinx.coroutines.flow.Flow

interface TransferTimeInteractor {
    fun setTime(time: LocalTime)
    fun getTime(): LocalTime
    /**
     * Emits nullable values, unlike getTime, so collectors must handle null.
     */
    fun observeTime(): Flow<LocalTime?>
}
