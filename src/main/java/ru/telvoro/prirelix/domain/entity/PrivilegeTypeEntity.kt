/*
 * Classifies privileges, where every type except MAIN counts as an achievement type.
 */
package ru.telvoro.prirelix.domain.entity

enum class PrivilegeTypeEntity {
    MAIN,
    ACHIEVEMENT_LOCKED,
    ACHIEVEMENT_UNLOCKED;

    fun isAchieveType(): Boolean {
        return this != MAIN
    }
}
