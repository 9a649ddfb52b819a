/*
 * Payload-free view event; as an object, every emission shares one instance.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.documenttypes

import ru.telvoro.core.mvvm.CoreViewEvent

object DocumentTypesEvent : CoreViewEvent
