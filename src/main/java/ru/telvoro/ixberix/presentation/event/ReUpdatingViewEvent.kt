/*
 * An empty interface extending CoreViewEvent, contributing no members of its own.
 */
package ru.telvoro.ixberix.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface ReUpdatingViewEvent : CoreViewEvent
