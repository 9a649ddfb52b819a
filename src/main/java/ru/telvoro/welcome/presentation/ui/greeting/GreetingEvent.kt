package ru.telvoro.welcome.presentation.ui.greeting

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Event type for the greeting screen, with nothing beyond CoreViewEvent.
 */
interface GreetingEvent : CoreViewEvent
