/*
 * Member-less subtype of CoreViewEvent; implementations inherit only what CoreViewEvent declares.
 */
package ru.telvoro.ixberix.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface ErrorUpdatePassportViewEvent : CoreViewEvent
