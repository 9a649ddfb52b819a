package ru.telvoro.belnolor.domain.repo

import app.flow.Flow2
import java.time.LocalDate

internal interface SelectedLastDateRepository {

    fun setSelectedLastDate(date: LocalDate?)

    /**
     * The flow emits null when the date is cleared.
     */
    fun observeSelectedLastDate(): Flow2<LocalDate?>

    fun getSelectedLastDate(): LocalDate?
}
