/*
 * Open base class holding two nullable address suggestions, both null until assigned.
 */
package ru.telvoro.synonia.presentation.model

import ru.telvoro.synonia.domain.entity.AddressSuggestionEntity

open class FormModel {
    var deliveryAddress: AddressSuggestionEntity? = null
    var registrationAddress: AddressSuggestionEntity? = null
}
