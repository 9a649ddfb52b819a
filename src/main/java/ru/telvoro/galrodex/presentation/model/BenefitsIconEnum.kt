/*
 * Maps textual icon keys to drawable resource ids, with one fallback entry for keys that match
 * none of the others.
 */
package ru.telvoro.galrodex.presentation.model

import androidx.annotation.DrawableRes

import app.resources8.ViennaIconIds

enum class BenefitsIconEnum(val type: String, @DrawableRes val iconResId: Int) {
    ROCKET("IndustryTechnologyRepair.rocket", ViennaIconIds.vienna_icon_rocket),
    SHINES("PeopleSocialLoyalty.shines", ViennaIconIds.vienna_icon_shines),
    MOUNTAINS("SportAndTravel.mountains", ViennaIconIds.vienna_icon_mountains),
    ROUBLE_CURRENCY("Finance.roubleCurrency", ViennaIconIds.vienna_icon_rouble_currency),
    DEPOSIT("Finance.deposit", ViennaIconIds.vienna_icon_deposit),
    MOBILE_SEND_MONEY("MediaAndCommunication.mobileSendMoney", ViennaIconIds.vienna_icon_mobile_send_money),
    NOTIFICATION("Actions.notification", ViennaIconIds.vienna_icon_notification),
    INFO_RING("Actions.infoRing", ViennaIconIds.vienna_icon_info_ring),
    EXCHANGE_2("Finance.exchange2", ViennaIconIds.vienna_icon_exchange_2),
    ATM_CASH_1("Finance.atmCash1", ViennaIconIds.vienna_icon_atm_cash_1),
    INSURANCE("Security.insurance", ViennaIconIds.vienna_icon_insurance),
    /**
     * Fallback returned by getByType for any key that is not listed; it shows the logo icon.
     */
    UNKNOWN("", ViennaIconIds.vienna_icon_logo);

    companion object {
        fun getByType(type: String): BenefitsIconEnum {
            // Scans all entries in declaration order with exact, case-sensitive equality and
            // returns the first match, so "Finance.deposit" gives DEPOSIT while "finance.deposit"
            // gives UNKNOWN.
            return values().find { type == it.type } ?: UNKNOWN
        }
    }
}
