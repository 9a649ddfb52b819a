/*
 * Classifies a product by comparing its code's gpc and lpc with fixed values, and every check
 * requires the same gpc. Secured loans accept either of two lpc values, while marketplace and
 * refinance each match exactly one.
 */
@file:JvmName("OpenVelleLinEntityKt")

package ru.telvoro.openloan.domain.entity

private const val SECURED_LOAN_GPC = "FL0800"
private const val SECURED_LOAN_LPC = "3115"
private const val SECURED_LOAN_LPC_PREMIUM = "3116"
private const val MARKETPLACE_LOAN_LPC = "3118"
private const val REFINANCE_LOAN_LPC = "3112"

/**
 * Example: gpc FL0800 with lpc 3116 is secured, but with lpc 3118 it is marketplace instead.
 */
internal fun OpenVelleLinEntity.isSecuredLoan() = with(code) {
    listOf(SECURED_LOAN_LPC, SECURED_LOAN_LPC_PREMIUM).contains(lpc) && gpc == SECURED_LOAN_GPC
}

// Delegates to the OpenVelleLinEntity overload
internal fun OpenLoanSpecialPropositionEntity.isSecuredLoan(): Boolean =
    (this as OpenVelleLinEntity).isSecuredLoan()

internal fun OpenVelleLinEntity.isMarketplace() = with(code) {
    gpc == SECURED_LOAN_GPC && lpc == MARKETPLACE_LOAN_LPC
}

internal fun OpenLoanSpecialPropositionEntity.isRefin() = with(code) {
    gpc == SECURED_LOAN_GPC && lpc == REFINANCE_LOAN_LPC
}
