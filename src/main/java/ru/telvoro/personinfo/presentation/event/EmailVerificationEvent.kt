/*
 * Marker view event type for email verification, adding no members.
 */
package ru.telvoro.personinfo.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface EmailVerificationEvent : CoreViewEvent
