/*
 * Immutable state of a personal-data form field: its text plus an optional string resource for an
 * error. withError and withText return updated copies. The private plain variant is built by the
 * PersonalDataFieldValue factory function, and PhoneFieldValue also carries a parsed number.
 */
package ru.telvoro.sybeza.presentation.model.personaldata.common

import androidx.annotation.StringRes

import ru.telvoro.businessmodel.phone.PhoneNumber

sealed interface PersonalDataFieldValue {

    val text: String

    @get:StringRes
    val errorResId: Int?

    fun withError(@StringRes resId: Int?): PersonalDataFieldValue {
        return when (this) {
            is SimplePersonalDataFieldValue -> {
                this.copy(errorResId = resId)
            }
            is PhoneFieldValue -> {
                this.copy(errorResId = resId)
            }
        }
    }

    // Editing the text always clears the current error.
    fun withText(text: String): PersonalDataFieldValue {
        return when (this) {
            is SimplePersonalDataFieldValue -> {
                this.copy(text = text, errorResId = null)
            }
            is PhoneFieldValue -> {
                // A parsed number replaces the text with its value; unparseable input is kept as
                // typed and phoneNumber becomes null.
                val phoneNumber = PhoneNumber.parseOrNull(text)
                this.copy(phoneNumber = phoneNumber, text = phoneNumber?.value ?: text, errorResId = null)
            }
        }
    }
}

private data class SimplePersonalDataFieldValue(
    override val text: String,
    override val errorResId: Int?,
) : PersonalDataFieldValue

fun PersonalDataFieldValue(
    text: String = "",
    @StringRes errorResId: Int? = null
): PersonalDataFieldValue = SimplePersonalDataFieldValue(
    text = text,
    errorResId = errorResId,
)
