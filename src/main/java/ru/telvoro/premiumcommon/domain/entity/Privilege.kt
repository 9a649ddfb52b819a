/*
 * Maps each privilege to its event-name string; getPrivilegeByName needs an exact, case-sensitive
 * match and returns null when no entry matches.
 */
package ru.telvoro.premiumcommon.domain.entity

enum class Privilege(val privilegeEventName: String) {
    SIMPLE_WINE("SimpleVine"),
    DEOS("DEOS"),
    MERGER_AND_ABSORPTION("MergerAndAbsorption"),
    BULLION("Bullion"),
    REALTY("Realty");

    companion object {
        fun getPrivilegeByName(name: String) = Privilege.entries.firstOrNull { it.privilegeEventName == name }
    }
}
