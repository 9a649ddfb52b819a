/*
 * Holds the on-off choices for the keyboard's optional keys, its delete icon resource and its
 * shared key styling.
 */
package app.keyboard

internal data class UiKeyboardConfig(
    val showAlphabet: Boolean = false,
    val showBiometric: Boolean = false,
    val showComma: Boolean = true,
    val showOperators: Boolean,
    val deleteButtonResId: Int,
    val keyConfig: UiKeyboardKeyConfig,
)
