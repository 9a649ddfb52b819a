/*
 * Immutable view state for the personal-info form: a loading flag, the phone number and the three
 * field values.
 */
package ru.telvoro.belbevik.presentation.model

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.core.mvvm.CoreViewState

data class PersonalInfoState(
    val isLoading: Boolean,
    val phoneNumber: PhoneNumber,
    val fullName: FieldValue = FieldValue(),
    val dateOfBirth: FieldValue = FieldValue(),
    val passport: FieldValue = FieldValue(),
) : CoreViewState
