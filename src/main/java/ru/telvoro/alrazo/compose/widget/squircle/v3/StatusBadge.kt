/*
 * Describes a status badge by its style and an animation flag, on by default, and compares badges
 * by value.
 */
package ru.telvoro.alrazo.compose.widget.squircle.v3

import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleBadge
import app.ui.widgets.DefaultViennaStatusBadgeStyle

/**
 * Статусный бейдж в стиле [style].
 */
class StatusBadge(
    val style: DefaultViennaStatusBadgeStyle,
    val animating: Boolean = true,
) : ViennaSquircleBadge {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StatusBadge
        // Badges that differ only in animating are unequal, so toggling the flag yields a
        // different badge value.
        return style == other.style && animating == other.animating
    }

    override fun hashCode(): Int {
        return style.hashCode() * 31 + animating.hashCode()
    }
}
