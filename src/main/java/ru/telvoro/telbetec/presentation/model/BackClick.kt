/*
 * Declares a stateless view event as an object, so every reference shares one instance.
 */
package ru.telvoro.telbetec.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

object BackClick: CoreViewEvent
