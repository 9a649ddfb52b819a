package ru.telvoro.daldevan.domain.interactor

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface TransferDateInteractor {
    fun getDate(): LocalDate?
    fun setDate(date: LocalDate)
    /** Emits null while no value is chosen, as the getter returns. */
    fun observeDate(): Flow<LocalDate?>
}
