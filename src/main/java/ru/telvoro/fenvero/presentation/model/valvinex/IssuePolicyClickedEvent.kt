/*
 * Payload-free singleton view event; every emission is the same instance.
 */
package ru.telvoro.fenvero.presentation.model.valvinex

import ru.telvoro.core.mvvm.CoreViewEvent

object IssuePolicyClickedEvent : CoreViewEvent
