package ru.telvoro.belnolor.domain.repo

import app.flow.Flow2
import java.time.LocalDate

internal interface SelectedLastDateRepository {

    fun setSelectedLastDate(date: LocalDate)

    /**
     * The flow may emit null even though the setter takes only non-null dates.
     */
    fun observeSelectedLastDate(): Flow2<LocalDate?>

    fun getSelectedLastDate(): LocalDate?
}
