/*
 * Declares the member-less base view event type for search, extending CoreViewEvent.
 */
package ru.telvoro.search.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface SearchEvent : CoreViewEvent
