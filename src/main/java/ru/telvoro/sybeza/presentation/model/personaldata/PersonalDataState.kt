/*
 * Wraps the form model and two popover flags as the screen's view state.
 */
package ru.telvoro.sybeza.presentation.model.personaldata

import ru.telvoro.core.mvvm.CoreViewState

data class PersonalDataState(
    val model: PersonalDataModel,
    val showMiteBexPopover: Boolean = false,
    val miteBexAvailable: Boolean = false
) : CoreViewState
