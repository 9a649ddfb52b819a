/*
 * Draws a column with a top app bar at the top and the caller's content below it. The bar's title
 * comes from a string resource, and its back icon calls onClick when tapped.
 */
package app.belnolor

import a2a.di.A2aStringIds
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.TopAppBarWithStrings
import app.resources8.ViennaIconIds
import app.utils.StringResources

@Composable
fun NavBarToolbar(
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Column {
        // The test tag lets UI tests find the bar.
        TopAppBarWithStrings(
            modifier = Modifier.testTag("a2a_navbar_tag"),
            title = StringResources.getString(currentComposer, A2aStringIds.a2a_toolbar_title),
            navigationIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                onClick,
                painterResource(ViennaIconIds.vienna_icon_back)
            )
        )
        // Runs in the Column's scope, so the content stacks under the bar and can use ColumnScope
        // modifiers.
        content()
    }
}
