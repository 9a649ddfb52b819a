/*
 * Declares one stateless event object that asks for data to be loaded again.
 */
package ru.telvoro.privilege.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

internal object ReloadEvent : CoreViewEvent
