package ru.telvoro.welcome.presentation.ui.pdconsent

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Event type for the consent screen, with nothing beyond CoreViewEvent.
 */
interface PDConsentEvent : CoreViewEvent
