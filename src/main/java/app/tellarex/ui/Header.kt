/*
 * Title, image URL and default image resource held in the screen's header state.
 */
package app.tellarex.ui

data class Header(
    val title: String,
    val imageUrl: String,
    val defaultImageRes: Int
)
