/*
 * Set-password context: a Registration carrying guest registration details, or the data-free Chain
 * case.
 */
package ru.telvoro.authentication.presentation.model

import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity

sealed class SetPasswordFlowType {
    data class Registration(val details: GuestRegistrationDetailsEntity) : SetPasswordFlowType()
    data object Chain : SetPasswordFlowType()
}
