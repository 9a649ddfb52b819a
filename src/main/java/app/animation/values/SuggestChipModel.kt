/*
 * Holds a suggestion chip's title and enabled flag; toString labels it SuggestChip.
 */
package app.animation.values

data class SuggestChipModel(
    val title: String,
    val isEnabled: Boolean,
) {
    override fun toString(): String = "SuggestChip(title=$title, isEnabled=$isEnabled)"
}
