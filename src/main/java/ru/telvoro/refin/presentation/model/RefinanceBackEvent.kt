/*
 * A single data-free CoreViewEvent instance shared by every use.
 */
package ru.telvoro.refin.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

object RefinanceBackEvent : CoreViewEvent
