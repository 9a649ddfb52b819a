package modifiers

import androidx.compose.ui.Modifier

/**
 * Chains other only when condition holds; otherwise the modifier is returned unchanged.
 */
fun Modifier.thenIf(condition: Boolean, other: Modifier): Modifier =
    if (condition) then(other) else this

/**
 * other is built only when condition holds.
 */
fun Modifier.thenIf(condition: Boolean, other: () -> Modifier): Modifier =
    if (condition) then(other()) else this

/**
 * Applies block with the value when it is not null; a null value leaves the modifier unchanged.
 */
fun <T : Any> Modifier.thenIfNotNull(value: T?, block: Modifier.(T) -> Modifier): Modifier =
    if (value != null) block(value) else this
