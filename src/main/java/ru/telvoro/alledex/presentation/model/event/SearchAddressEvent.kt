/*
 * Address-search screen events. Unlike the other event interfaces here, this one is sealed, so a
 * when over it can be exhaustive.
 */
package ru.telvoro.alledex.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.alledex.domain.entity.FormAddressEntity

sealed interface SearchAddressEvent: CoreViewEvent {
    data class PickAddress(val addressEntity: FormAddressEntity): SearchAddressEvent
    /**
     * value holds the text to filter the address list by.
     */
    data class FilterListAddresses(val value: String): SearchAddressEvent
    data object Back : SearchAddressEvent
}
