/*
 * Declares a member-less view event type for results by category, extending CoreViewEvent.
 */
package ru.telvoro.search.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface ResultByCategoryEvent : CoreViewEvent
