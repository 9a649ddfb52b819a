/*
 * One shared, data-less event instance for an upload action click.
 */
package ru.telvoro.eltavo.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

object UploadActionClickEvent : CoreViewEvent
