/*
 * Accepts a heartbeat scheduler listener and performs suspending session updates with a schedule.
 */
package ru.telvoro.session.domain

import app.session4.SessionHeartbeatScheduler

interface SessionUpdater {

    fun setUpdateListener(listener: SessionHeartbeatScheduler)

    suspend fun updateSession(schedule: SessionUpdaterSchedule)
}
