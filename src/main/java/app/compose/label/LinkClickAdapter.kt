/*
 * Turns a link-and-title callback into one that also gets the linkIndex fixed when the adapter is
 * built.
 */
package app.compose.label

class LinkClickAdapter(
    private val onLinkClick: (String, String, Int) -> Unit,
    private val linkIndex: Int,
) : (String, String) -> Unit {
    override fun invoke(link: String, title: String) {
        onLinkClick(link, title, linkIndex)
    }
}
