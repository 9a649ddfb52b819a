/*
 * Defines the two user events of the add-template screen; both carry the current template name
 * text.
 */
package ru.telvoro.valvorio.presentation.model.addtemplate

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AddTemplateEvent : CoreViewEvent {

    data class TemplateNameChanged(val templateName: String) : AddTemplateEvent()

    data class AddTemplateClicked(val templateName: String) : AddTemplateEvent()
}
