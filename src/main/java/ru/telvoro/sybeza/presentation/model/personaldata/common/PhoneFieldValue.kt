/*
 * Phone field state pairing the displayed text with its parsed PhoneNumber; the secondary
 * constructor shows the number's value, or empty text when null.
 */
package ru.telvoro.sybeza.presentation.model.personaldata.common

import ru.telvoro.businessmodel.phone.PhoneNumber

data class PhoneFieldValue(
    override val text: String = "",
    override val errorResId: Int? = null,
    val phoneNumber: PhoneNumber? = null,
) : PersonalDataFieldValue {

    constructor(phoneNumber: PhoneNumber?) : this(
        text = phoneNumber?.value ?: "",
        errorResId = null,
        phoneNumber = phoneNumber,
    )
}
