/*
 * Declares reading, partially updating and validating a transfer schedule.
 */
package ru.telvoro.daldevan.domain.interactor

import java.time.LocalDateTime
import ru.telvoro.daldevan.domain.entity.SetOrderScheduleEntity

interface SetOrderScheduleInteractor {
    fun getSchedule(): SetOrderScheduleEntity

    /**
     * Every argument defaults to null, so callers can name only the arguments they pass.
     */
    fun setSchedule(time: LocalDateTime? = null, freq: Int? = null, enabled: Boolean? = null)

    /**
     * The caller supplies the time check as a lambda.
     */
    fun isValid(timeValidator: () -> Boolean): Boolean
}
