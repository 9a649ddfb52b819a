package ru.telvoro.advent.infrastructure.analytics

import ru.telvoro.advent.presentation.model.AdventDayModel
import ru.telvoro.advent.presentation.model.AdventState

interface AdventAmplitudeAnalytics {
    fun logDayOpened(day: Int, week: Int, storyId: String)
    fun logDayClosed(day: Int, week: Int, storyId: String)
    /**
     * Takes day and week as well as a separate dayId, plus the progress value.
     */
    fun logDayViewed(day: Int, week: Int, storyId: String, dayId: Int, progress: Int)
    fun logAnswer(day: Int, week: Int, answerId: String, isCorrect: Boolean)
    fun logScreenOpened()
    fun logScreenClosed()
    fun logLinkClicked(link: String, storyId: String)
    fun logStoryOpened(storyId: String, day: AdventDayModel.FullDayModel)
    fun logTipsOpened()
    /**
     * Receives both state names and the full data state in one event.
     */
    fun logStateChanged(newState: String, previousState: String, state: AdventState.Data)
    fun logNotificationAnswered(dayId: Int, storyId: String, answer: String)
}
