/*
 * Describes a logo badge by its type and visibility, compared by value so two badges with equal
 * settings count as the same badge.
 */
package ru.telvoro.alrazo.compose.widget.squircle.v3

import ellarix.DefaultEllaRixType
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleBadge

/**
 * Бейдж-логотип платежной системы, указанной в [type].
 */
class EllaRixBadge(
    val type: DefaultEllaRixType,
    val visible: Boolean,
) : ViennaSquircleBadge {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as EllaRixBadge
        return type == other.type && visible == other.visible
    }

    override fun hashCode(): Int {
        // Combining both fields with 31 keeps hashes equal wherever equals holds, as hash-based
        // collections need.
        return type.hashCode() * 31 + visible.hashCode()
    }
}
