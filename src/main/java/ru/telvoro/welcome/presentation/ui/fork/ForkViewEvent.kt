package ru.telvoro.welcome.presentation.ui.fork

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Event type for the fork screen, with nothing beyond CoreViewEvent.
 */
interface ForkViewEvent : CoreViewEvent
