/*
 * Defines the edit-template screen events, a name edit and a save click, each carrying the entered
 * template name.
 */
package ru.telvoro.valvorio.presentation.model.edittemplate

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class EditTemplateEvent : CoreViewEvent {

    data class TemplateNameChanged(val templateName: String) : EditTemplateEvent()

    data class SaveTemplateClicked(val templateName: String) : EditTemplateEvent()
}
