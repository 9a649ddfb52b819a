/*
 * Resolves a string value to a FormAddressEntity, or null, for address dropdowns.
 */
package ru.telvoro.lansaria.presentation.dropdownstateprovider

import ru.telvoro.lansaria.domain.entity.FormAddressEntity

interface AddressVariantsStateProvider {

    fun findAddress(value: String): FormAddressEntity?
}
