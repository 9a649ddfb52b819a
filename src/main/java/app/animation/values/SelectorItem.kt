package app.animation.values

/**
 * One option of a group cell selector: its title, whether it starts checked, and an optional
 * description and icon.
 */
data class SelectorItem(
    val title: String,
    val isChecked: Boolean,
    val description: String? = null,
    val isIconVisible: Boolean = false,
)
