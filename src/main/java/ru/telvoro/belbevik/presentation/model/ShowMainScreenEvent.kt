/*
 * A single view event instance with no data, shared by every sender.
 */
package ru.telvoro.belbevik.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

object ShowMainScreenEvent : CoreViewEvent
