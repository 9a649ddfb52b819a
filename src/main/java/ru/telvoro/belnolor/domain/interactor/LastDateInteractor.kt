/*
 * Holds an optional last date that can be read once or observed as a flow, where null is a valid
 * value.
 */
package ru.telvoro.belnolor.domain.interactor

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface LastDateInteractor {
    fun getLastDate(): LocalDate?

    fun observeLastDate(): Flow<LocalDate?>

    fun setLastDate(date: LocalDate?)

}
