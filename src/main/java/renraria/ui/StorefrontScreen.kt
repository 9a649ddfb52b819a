/*
 * Places the storefront in the shared screen scaffold, filling the screen, with a top bar and body
 * that get the same event callback.
 */
package renraria.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import scaffold.ScreenScaffold

@Composable
internal fun StorefrontScaffold(
    onEvent: (RenraRiaEvent) -> Unit,
) {
    ScreenScaffold(
        j2_2.t(Modifier.fillMaxSize()),
        { StorefrontTopBar(onEvent) },
        { StorefrontBody(onEvent) },
        null,
    )
}
