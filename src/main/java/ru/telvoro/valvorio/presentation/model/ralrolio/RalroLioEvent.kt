/*
 * Defines the two click events a view can send, resume and delete, as singleton objects.
 */
package ru.telvoro.valvorio.presentation.model.ralrolio

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class RalroLioEvent : CoreViewEvent {

    data object ResumeClick : RalroLioEvent()

    data object DeleteClick : RalroLioEvent()
}
