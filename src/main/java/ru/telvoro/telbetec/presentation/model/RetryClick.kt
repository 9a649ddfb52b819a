/*
 * Singleton view event that carries no data, so every send is the same object.
 */
package ru.telvoro.telbetec.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

object RetryClick : CoreViewEvent
