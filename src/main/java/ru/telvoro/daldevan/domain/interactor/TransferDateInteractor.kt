package ru.telvoro.daldevan.domain.interactor

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface TransferDateInteractor {
    fun getDate(): LocalDate
    fun setDate(date: LocalDate)
    /**
     * Emits nullable values even though getDate returns a non-null LocalDate.
     */
    fun observeDate(): Flow<LocalDate?>
}
