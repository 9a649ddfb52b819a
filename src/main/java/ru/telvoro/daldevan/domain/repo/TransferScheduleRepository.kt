/*
 * Declares storage of a schedule's date-time, interval and enabled flag, where only the date-time
 * getter is non-null.
 */
package ru.telvoro.daldevan.domain.repo

import java.time.LocalDateTime

interface TransferScheduleRepository {
    fun setSchedule(dateTime: LocalDateTime?, interval: Int?, enabled: Boolean?)
    fun getDateTime(): LocalDateTime
    fun getInterval(): Int?
    fun getEnabled(): Boolean?
}
