/*
 * Screen event holding a clicked document's title and URL for routing.
 */
package events

data class DocClick(
    val title: String,
    val url: String,
) : ScreenViewEvent()
