/*
 * Lists commission condition kinds, each mapped to a lowercase string key.
 */
package ru.telvoro.privilege.domain.entity

enum class CommissionConditionType(val key: String) {
    BALANCE("balance"),
    SPENDING("spending"),
}
