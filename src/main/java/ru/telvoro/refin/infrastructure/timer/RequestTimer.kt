/*
 * Declares a switchable timer that schedules a Long-taking request and a callback.
 */
package ru.telvoro.refin.infrastructure.timer

interface RequestTimer {
    fun setRunning(isRunning: Boolean)

    fun schedule(
        request: (Long) -> Unit,
        callback: () -> Unit,
    )
}
