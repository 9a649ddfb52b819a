/*
 * Declares analytics events for the advent screen, its days, answers, stories, tips and links;
 * eight of the eleven events take a nullable calendar name.
 */
package ru.telvoro.advent.infrastructure.analytics

import ru.telvoro.advent.presentation.model.AdventDayModel
import ru.telvoro.advent.presentation.model.AdventState

interface AdventAmplitudeAnalytics {
    fun logDayOpened(week: Int, day: Int, calendarName: String?)
    fun logDayClosed(week: Int, day: Int, calendarName: String?)
    /**
     * Receives the whole full-day model instead of separate week and day numbers.
     */
    fun logDayViewed(calendarName: String?, day: AdventDayModel.FullDayModel)
    fun logAnswer(week: Int, day: Int, calendarName: String?, read: Boolean)
    fun logScreenOpened()
    fun logScreenClosed()
    fun logLinkClicked(calendarName: String?, entryPoint: String)
    fun logStoryOpened(weekNumber: Int, calendarName: String?, type: String?)
    fun logTipsOpened()
    /**
     * Receives the screen's full Data state along with the entry point.
     */
    fun logStateChanged(calendarName: String?, entryPoint: String, state: AdventState.Data)
    fun logProgress(week: Int, day: Int, calendarName: String?, weekNumber: Int, dayNumber: Int)
}
