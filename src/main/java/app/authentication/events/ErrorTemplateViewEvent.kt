package app.authentication.events

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the authentication error template screen.
 */
sealed interface ErrorTemplateViewEvent : CoreViewEvent

/**
 * Back from the error screen, or its main button when the screen has no secondary title.
 */
data object ErrorBackEvent : ErrorTemplateViewEvent

/**
 * The action button of an error screen that has a secondary title.
 */
data object ErrorActionEvent : ErrorTemplateViewEvent
