/*
 * Declares no members; implementers become CoreViewEvent subtypes through this interface.
 */
package ru.telvoro.ixberix.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface UpdatingBottomSheetViewEvent : CoreViewEvent
