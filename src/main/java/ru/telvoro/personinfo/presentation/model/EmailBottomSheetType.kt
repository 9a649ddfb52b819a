/*
 * Closed set of email bottom sheet states, so a when over it can be exhaustive; None and AddEmail
 * carry no data, while the verify and digital-profile variants carry the email.
 */
package ru.telvoro.personinfo.presentation.model

sealed interface EmailBottomSheetType {
    data object None : EmailBottomSheetType

    data class VerifyEmail(val email: String) : EmailBottomSheetType

    data class VerifyExpiredEmail(val email: String) : EmailBottomSheetType

    data class AddEmailFromDigitalProfile(val email: String) : EmailBottomSheetType

    data object AddEmail : EmailBottomSheetType
}
