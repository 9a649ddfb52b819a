/*
 * Shows a pledge location search screen. While loading, only a back title bar is drawn. After
 * that, TopAppBarBlock lists state.pledgeLocations under a SearchBar. Each location is drawn by
 * PledgeLocationItem, which gets the whole state and onIntent.
 */
package app.transfer.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.utils.StringResources
import app.screen2.BackTitleBar
import screen.TopAppBarBlock
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.securedloan.pledgelocationsearch.PledgeLocationSearchState

@Composable
fun Screen(state: PledgeLocationSearchState,
                  onIntent: (PledgeLocationSearchScreenIntents) -> Unit) {
    if (state.isLoading) {
        Toolbar(onIntent)
    } else {
        LocationList(state, onIntent)
    }
}

@Composable
private fun Toolbar(onIntent: (PledgeLocationSearchScreenIntents) -> Unit) {
    BackTitleBar(
        title = StringResources.getString(SybeZaStringIds.sybeza_pls_screen_title),
        onBackIconClick = { onIntent.invoke(PledgeLocationSearchScreenIntents.BackIconClick) },
        showDivider = false,
    )
}

@Composable
private fun LocationList(state: PledgeLocationSearchState,
                onIntent: (PledgeLocationSearchScreenIntents) -> Unit) {
    // No title is passed here, and navigationIcon is null. The back action still goes through
    // onBackIconClick.
    TopAppBarBlock(
        modifier = Modifier
            .fillMaxSize(),
        blockItem = state.pledgeLocations,
        searchBar = {
            SearchBar(onIntent = onIntent)
        },
        navigationIcon = null,
        onBackIconClick = { onIntent.invoke(PledgeLocationSearchScreenIntents.BackIconClick) },
        itemContent = { location ->
            PledgeLocationItem(location = location, state = state, onIntent = onIntent)
        },
    )
}
