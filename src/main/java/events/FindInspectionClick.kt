/*
 * Screen event holding a clicked inspection link's text and URL.
 */
package events

data class FindInspectionClick(
    val linkText: String,
    val url: String,
) : ScreenViewEvent()
