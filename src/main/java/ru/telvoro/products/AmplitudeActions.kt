/*
 * Declares a single tracking call that takes a map of nullable string values.
 */
package ru.telvoro.products

interface AmplitudeActions {

    fun trackEvent(
        availableBalance: Map<String, String?>,
    )

}
