/*
 * Single setter that takes a Long period; the interface fixes no unit.
 */
package ru.telvoro.session.domain

interface SessionUpdaterSchedule {
    fun setPeriod(period: Long)
}
