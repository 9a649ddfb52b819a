/*
 * Declares no members; implementing it makes a type a CoreViewEvent too.
 */
package ru.telvoro.ixberix.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface IxberixWebViewViewEvent : CoreViewEvent
