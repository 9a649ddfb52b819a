/*
 * A view event that carries a selected activity area code as a string.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.activityarea

import ru.telvoro.core.mvvm.CoreViewEvent

internal data class ActivityAreaCodeEvent (
    val selectedActivityAreaCode: String
): CoreViewEvent
