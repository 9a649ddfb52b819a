/*
 * Sealed result of a digital profile lookup: the user is under eighteen, a profile was returned,
 * or an error of a known type occurred.
 */
package ru.telvoro.talsara.domain.entity

sealed interface DigitalProfileStatusEntity {

    data object UserUnderEighteen : DigitalProfileStatusEntity

    /**
     * Email and address may be null, while data is always present.
     */
    data class Profile(
        val email: String?,
        val registrationAddress: FormAddressEntity?,
        val data: UserDataEntity,
    ) : DigitalProfileStatusEntity

    data class Error(val type: Type) : DigitalProfileStatusEntity {

        enum class Type {
            ACCOUNT_NOT_CONFIRMED,
            PASSPORT_NOT_CONFIRMED,
            UNKNOWN_ERROR,
        }
    }
}
