/*
 * Puts a ContainerCard on screen whose content gets the component list and the link callback, both
 * passed through unchanged.
 */
package app.compose.label

import androidx.compose.runtime.Composable
import app.passport.ui.ContainerCard

@Composable
fun renderComponents(
    components: List<Any>,
    onLinkClicked: (Any) -> Unit
) {
    ContainerCard(
        content = { content(components = components, onLinkClicked = onLinkClicked) }
    )
}
