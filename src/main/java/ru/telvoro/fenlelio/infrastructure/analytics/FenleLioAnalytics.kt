/*
 * Interface for reporting an analytics event with a screen name and parameters.
 */
package ru.telvoro.fenlelio.infrastructure.analytics

interface FenleLioAnalytics {

    /**
     * List<*> accepts parameters of any element type.
     */
    fun trackEvent(
        screen: String,
        params: List<*>,
    )
}
