/*
 * Declares one callback for reporting an ActivityNotFoundException, the exception thrown when no
 * activity can handle an intent.
 */
package ru.telvoro.oblatia

import android.content.ActivityNotFoundException

internal interface BrokerAppErrorLogActions {
    fun logActivityNotFound(exception: ActivityNotFoundException)
}
