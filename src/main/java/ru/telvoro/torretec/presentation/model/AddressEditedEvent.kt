/*
 * A CoreViewEvent carrying the current text value of an edited address.
 */
package ru.telvoro.torretec.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

data class AddressEditedEvent(
    val currentValue: String
):CoreViewEvent
