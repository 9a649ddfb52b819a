/*
 * Closed set of right-side cell content: a title with optional subtitle, a named icon, or the
 * on/off state of a switcher or checkbox.
 */
package ru.telvoro.soldetra.domain.entity

sealed class RightContentEntity {
    /**
     * A Text can carry only a title, since subtitle defaults to null.
     */
    data class Text(val title: String, val subtitle: String? = null) : RightContentEntity()
    data class Icon(val iconName: String) : RightContentEntity()

    data class Switcher(val value: Boolean) : RightContentEntity()
    data class Checkbox(val value: Boolean) : RightContentEntity()
}
