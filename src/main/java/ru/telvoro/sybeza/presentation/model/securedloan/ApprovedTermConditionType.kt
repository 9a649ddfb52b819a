/*
 * Fixed set of condition rows: each pairs a leading squircle icon drawable with a description
 * string resource and an optional trailing icon.
 */
package ru.telvoro.sybeza.presentation.model.securedloan

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources8.ViennaIconIds
import sybeza.resources.SybeZaStringIds

enum class ApprovedTermConditionType(
    @DrawableRes val squircleIcon: Int,
    @StringRes val description: Int,
    @DrawableRes val rightSideIcon: Int? = null
) {
    AMOUNT(
        ViennaIconIds.vienna_icon_rouble_currency,
        SybeZaStringIds.sybeza_secured_loan_conditions_amount,
    ),
    PERIOD(
        ViennaIconIds.vienna_icon_calendar,
        SybeZaStringIds.sybeza_secured_loan_conditions_period,
    ),
    /**
     * Only this entry supplies a right-side icon. The other three keep the default null, so any
     * consumer must handle a missing trailing icon.
     */
    PSK(
        ViennaIconIds.vienna_icon_credit_cash,
        SybeZaStringIds.sybeza_secured_loan_conditions_psk,
        ViennaIconIds.vienna_icon_info_ring
    ),
    RATE(
        ViennaIconIds.vienna_icon_percent,
        SybeZaStringIds.sybeza_secured_loan_conditions_rate,
    )
}
