/*
 * Singleton view event with no payload, so every send passes the same instance.
 */
package ru.telvoro.sybeza.presentation.model.pesonaldataagreement

import ru.telvoro.core.mvvm.CoreViewEvent

object PersonalDataAgreementInitEvent : CoreViewEvent
