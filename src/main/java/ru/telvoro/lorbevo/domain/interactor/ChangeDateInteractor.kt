/*
 * Declares how a date is selected, a Flow of the current date, and a call that confirms the chosen
 * date.
 */
package ru.telvoro.lorbevo.domain.interactor

import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

interface ChangeDateInteractor {
    fun selectDate(date: LocalDate)

    fun getDateState(): Flow<LocalDate>

    fun confirmDate()
}
