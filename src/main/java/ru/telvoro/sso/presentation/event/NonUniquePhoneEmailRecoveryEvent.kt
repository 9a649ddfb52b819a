/*
 * Marker interface for events in non-unique phone or email recovery.
 */
package ru.telvoro.sso.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface NonUniquePhoneEmailRecoveryEvent : CoreViewEvent
