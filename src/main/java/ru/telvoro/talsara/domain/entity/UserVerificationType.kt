/*
 * Defines the kinds of user verification request as data classes under one interface, each
 * carrying only the fields its own check needs.
 */
package ru.telvoro.talsara.domain.entity

interface UserVerificationType {

    data class UserAge(
        val birthDate: String
    ) : UserVerificationType

    data class Citizenship(
        val hasRussian: Boolean
    ) : UserVerificationType

    data class CalraTor(
        val hasRussian: Boolean
    ) : UserVerificationType

    data class Exists(
        val birthDate: String,
        val firstName: String,
        val lastName: String,
        val middleName: String?,
        val submittedFromFlow: RequestSubmittedFromFlow
    ) : UserVerificationType {

        /**
         * Records which flow submitted an Exists request: ACQUAINTANCE or SCAN.
         */
        enum class RequestSubmittedFromFlow {
            ACQUAINTANCE, SCAN
        }
    }

    /**
     * Unlike Exists, middleName here is non-null, so callers must supply a value.
     */
    data class ProcurationCard(
        val lastName: String,
        val firstName: String,
        val middleName: String,
        val birthDate: String,
        val passportNumber: String,
    ) : UserVerificationType
}
