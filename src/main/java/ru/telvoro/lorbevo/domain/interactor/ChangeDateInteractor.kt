package ru.telvoro.lorbevo.domain.interactor

import app.flow.IndexedFlow
import java.time.LocalDate

interface ChangeDateInteractor {
    fun selectDate(date: LocalDate)

    fun getDateState(): IndexedFlow

    /**
     * Picking a date and confirming it are separate calls.
     */
    fun confirmDate()
}
