/*
 * Lists account problem kinds; JSON reads and writes each constant's SerialName string, which its
 * value property repeats, rather than the Kotlin constant name.
 */
package ru.telvoro.evrilio.domain.entity.accountstate

import kotlinx.serialization.SerialName

enum class AccountProblemType(val value: String) {
    @SerialName("blocked")
    BLOCKED("blocked"),

    @SerialName("hasActiveIIA")
    HAS_ACTIVE_IIA("hasActiveIIA"),

    @SerialName("fundsSuspended")
    FUNDS_SUSPENDED("fundsSuspended"),

    @SerialName("quasaTra")
    CONFIRM_USER_DATA("quasaTra"),

    @SerialName("investProfileNeeded")
    INVEST_PROFILE_NEEDED("investProfileNeeded"),

    @SerialName("unknown")
    UNKNOWN("unknown");
}
