/*
 * Shared state contract for the add and edit template screens; unset title and button resource ids
 * default to 0, and the initial name to empty.
 */
package ru.telvoro.valvorio.presentation.model.addtemplate

import androidx.annotation.StringRes

import ru.telvoro.core.mvvm.CoreViewState

interface SetupTemplateState : CoreViewState {

    val isLoading: Boolean

    val isError: Boolean

    val errorText: String

    @get:StringRes
    val titleResId: Int get() = 0

    @get:StringRes
    val doneButtonTitleResId: Int get() = 0

    val initialTemplateName: String get() = ""
}
