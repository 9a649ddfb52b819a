/*
 * A data-free singleton view event, so every emission is the same instance.
 */
package ru.telvoro.telbetec.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

object RefundClick : CoreViewEvent
