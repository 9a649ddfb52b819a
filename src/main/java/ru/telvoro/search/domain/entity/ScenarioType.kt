/*
 * Lists the scenario kinds; UNKNOWN is the default that ScenarioEntity uses.
 */
package ru.telvoro.search.domain.entity

enum class ScenarioType {
    STANDARD,TRANSACTION_HISTORY,
    UNKNOWN
}
