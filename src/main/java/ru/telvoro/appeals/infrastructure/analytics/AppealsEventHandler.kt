/*
 * Contract that receives an AppealsEntryPoint passed to it for handling.
 */
package ru.telvoro.appeals.infrastructure.analytics

import ru.telvoro.appeals.presentation.model.AppealsEntryPoint

internal interface AppealsEventHandler {

    fun handleEntryPoint(entryPoint: AppealsEntryPoint)
}
