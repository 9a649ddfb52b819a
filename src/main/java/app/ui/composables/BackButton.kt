/*
 * Builds a full-size top toolbar that shows the invest-taxes title and a back icon button wired to
 * the given click handler.
 */
package app.ui.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.toolbar.Toolbar

@Composable
fun BackButtonContent(onBackClick: () -> Unit) {
    Toolbar(
        modifier = Modifier.fillMaxSize(),
        title = { InvestTaxesTitle() },
        navigationIcon = { BackIconButton(onClick = onBackClick) }
    )
}
