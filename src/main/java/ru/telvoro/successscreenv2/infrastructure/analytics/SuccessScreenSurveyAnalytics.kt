/*
 * Sends one survey answer, given as a string, to analytics.
 */
package ru.telvoro.successscreenv2.infrastructure.analytics

public interface SuccessScreenSurveyAnalytics {
    public fun sendSurveyAnswer(answer: String): Unit
}
