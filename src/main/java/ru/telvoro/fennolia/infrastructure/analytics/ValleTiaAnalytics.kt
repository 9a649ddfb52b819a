/*
 * Declares a single analytics hook that reports a load failure as an RmException.
 */
package ru.telvoro.fennolia.infrastructure.analytics

import ru.telvoro.core.exception.RmException

interface ValleTiaAnalytics {
    fun trackLoadFailure(throwable: RmException)
}
