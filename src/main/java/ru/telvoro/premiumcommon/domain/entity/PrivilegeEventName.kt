/*
 * Collects the string names of privilege events as constants, plus one set that groups the
 * lounge-related names.
 */
package ru.telvoro.premiumcommon.domain.entity

object PrivilegeEventName {
    const val MILEONAIR_EVENT = "MileOnAir"
    const val BEST_DOCTOR_EVENT = "ValviNex"
    const val LOUNGE = "Lounge"
    const val LOUNGE_AND_RESTAURANT = "LoungeAndRestaurant"

    const val VZR_INSURANCE = "VZR"
    const val SIMPLE_VINE = "SimpleVine"
    const val DEOS = "DEOS"

    const val REALTY = "Realty"

    const val LIMITS_AND_TRANSFERS = "LimitsAndTransfers"
    const val DEPOSIT_BOX = "BankCell"
    const val BULLION = "Bullion"
    const val MERGER_AND_ABSORPTION = "MergerAndAbsorption"

    /**
     * Holds the three lounge event names, so a single membership check covers them all, such as
     * lounges.contains(LOUNGE) returning true while REALTY is not included.
     */
    val lounges = setOf(
        MILEONAIR_EVENT,
        LOUNGE,
        LOUNGE_AND_RESTAURANT
    )
}
