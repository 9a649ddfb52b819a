/*
 * Wraps a scrolling column in a Scaffold with a collapsing top bar that carries a back icon and a
 * title resource. The bar's scroll behavior is driven by nested scroll events from the column.
 */
package transfers.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import components.topBarScrollBehavior
import app.resources8.ViennaIconIds
import theme.ViennaColors
import topbar.CollapsingTopBar
import app.clickableicon.ViennaDefaultClickableIconModel

@Composable
fun BackTopBar(
    title: Int,
    modifier: Modifier,
    onBackClick: () -> Unit,
    scrollableList: @Composable () -> Unit
) {
    val backAction = ViennaDefaultClickableIconModel(null, null, onBackClick, painterResource(ViennaIconIds.vienna_icon_back))
    val scrollState = rememberScrollState()
    // Its nestedScrollConnection is attached on the Scaffold, so the inner verticalScroll reports
    // its scroll deltas to the top bar, which then collapses or expands.
    val scrollBehavior = topBarScrollBehavior()
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .background(ViennaColors.backgroundPrimary),
        topBar = { CollapsingTopBar(title, scrollBehavior, backAction) },
        backgroundColor = ViennaColors.backgroundPrimary
    ) { padding ->
        Box(Modifier.padding(padding).verticalScroll(scrollState)) {
            // The content sits below the Scaffold's bar padding and scrolls as one block rather
            // than lazily.
            scrollableList()
        }
    }
}
