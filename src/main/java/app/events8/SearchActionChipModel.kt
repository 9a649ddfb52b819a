/*
 * Immutable model holding only the title text of one suggestion chip.
 */
package app.events8

data class SearchActionChipModel(
    val title: String,
)
