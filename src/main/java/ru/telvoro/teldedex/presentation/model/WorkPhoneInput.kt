/*
 * Models the states of a work phone field: three states carry a phone that may be null, and two
 * carry none.
 */
package ru.telvoro.teldedex.presentation.model

sealed class WorkPhoneInput {
    /**
     * Returns null for Default and InputHiden, and also for any carrying state whose phone is
     * null.
     */
    val existingPhone: String?
        get() {
            if (this is StartInput) return phone
            if (this is InputIncomplete) return phone
            if (this is InputDone) return phone
            return null
        }

    data class StartInput(val phone: String?) : WorkPhoneInput()
    data class InputIncomplete(val phone: String?) : WorkPhoneInput()
    data class InputDone(val phone: String?) : WorkPhoneInput()
    object Default : WorkPhoneInput()

    // this state needs to hide field from user
    object InputHiden : WorkPhoneInput()
}
