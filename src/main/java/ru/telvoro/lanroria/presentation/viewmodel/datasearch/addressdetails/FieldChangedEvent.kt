/*
 * An event that carries the edited field and its new text, which handleEvent unpacks by position
 * as fieldType then value, so the order of these two properties matters.
 */
package ru.telvoro.lanroria.presentation.viewmodel.datasearch.addressdetails

import ru.telvoro.lanroria.presentation.model.addressdetails.AddressDetailsFieldType
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.addressdetails.AddressDetailsEvent

internal data class FieldChangedEvent(
    val fieldType: AddressDetailsFieldType,
    val value: String
) : AddressDetailsEvent
