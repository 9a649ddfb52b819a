package ru.telvoro.daldevan.domain.interactor

import java.time.LocalTime
import kotlinx.coroutines.flow.Flow

interface TransferTimeInteractor {
    fun setTime(time: LocalTime)
    fun getTime(): LocalTime?
    /** Emits null while no value is chosen, as the getter returns. */
    fun observeTime(): Flow<LocalTime?>
}
