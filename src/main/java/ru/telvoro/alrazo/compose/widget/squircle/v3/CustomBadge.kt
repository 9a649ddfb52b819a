package ru.telvoro.alrazo.compose.widget.squircle.v3

import androidx.compose.runtime.Composable
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleBadge

/**
 * Самодельный бейдж, принимающий аргументом некий `composable`.
 */
class CustomBadge(
    val content: @Composable () -> Unit,
) : ViennaSquircleBadge {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check stops other badge types and subclasses from comparing equal.
        if (javaClass != other?.javaClass) return false
        other as CustomBadge
        // Badges are equal only when they hold the same lambda object, which matches the identity
        // hash below.
        return content == other.content
    }

    // Лямбда сравнивается по ссылке, поэтому хэш берётся по идентичности
    override fun hashCode(): Int {
        return System.identityHashCode(content)
    }
}
