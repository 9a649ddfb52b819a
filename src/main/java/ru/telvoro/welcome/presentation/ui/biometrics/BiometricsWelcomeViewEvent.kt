/*
 * Event type for this screen, with nothing beyond CoreViewEvent.
 */
package ru.telvoro.welcome.presentation.ui.biometrics

import ru.telvoro.core.mvvm.CoreViewEvent

interface BiometricsWelcomeViewEvent : CoreViewEvent
