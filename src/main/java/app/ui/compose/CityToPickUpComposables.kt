/*
 * Shows a city picker. The screen collects the view model's state with lifecycle awareness and
 * gives it to a card. The card lays out a top bar with a back button, a search field, and either
 * an empty stub or a scrollable city list. Every user input leaves as a CityToPickUpCardEvent
 * through one onAction callback, which the screen wires to the view model's perform. The search
 * field keeps its own text in remembered state and reports it from an effect keyed on that text.
 * Nothing is drawn while the collected state is null.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import button.IconButtonModel
import designsystem.R as DesignSystemR
import flow.collectWithLifecycleAsState
import input.Input
import productorder.R
import scaffold.TopBarScaffold
import text.TextModel
import topbar.TopBarDefaults
import topbar.TopBarTitle
import topbar.TopBarTitleModel
import viewmodel.CityToPickUpViewModel

import ru.telvoro.talsara.presentation.model.event.CityToPickUpCardEvent
import ru.telvoro.talsara.presentation.model.state.CityToPickUpCardState

@Composable
fun CityList(
    cities: List<CityListItemCardState>,
    initialIndex: Int,
    onCitySelectAction: (CityListItemCardState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The list state is remembered, so initialIndex only sets the first visible item when that
    // state is created. A later change of initialIndex does not scroll the list.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    LazyColumn(
        modifier = modifier,
        state = listState,
    ) {
        // Each row's click reports that row's own state, so the caller learns which city was
        // picked.
        items(cities) { city ->
            CityListItem(state = city, onClick = { onCitySelectAction(city) })
        }
    }
}

@Composable
fun CityToPickUpCard(
    state: CityToPickUpCardState,
    onAction: (CityToPickUpCardEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The back icon sends OnNavigation, and the title shows the same string resource in both of
    // its text slots.
    TopBarScaffold(
        modifier = modifier.fillMaxSize(),
        title = TopBarTitleModel(
            TopBarTitle(
                TextModel(stringResource(R.string.talsara_city_to_pick_up_card_title)),
                TextModel(stringResource(R.string.talsara_city_to_pick_up_card_title)),
            ),
            null,
            null,
        ),
        style = TopBarDefaults.style(
            titlePadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp)
        ),
        navigationIcon = IconButtonModel(
            null,
            null,
            { onAction(CityToPickUpCardEvent.OnNavigation) },
            painterResource(DesignSystemR.drawable.vienna_icon_back),
        ),
        content = { contentPadding ->
            Column(modifier = Modifier.padding(contentPadding)) {
                // Search text reaches the view model as OnSearchChange, and the text may be null.
                CitySearchField(
                    onSearchChange = { onAction(CityToPickUpCardEvent.OnSearchChange(it)) }
                )

                // An Empty state shows the stub, lifted 152 dp from the bottom and centered. A
                // NotEmpty state shows the list, and every selection is sent with isFromSearch set
                // to true.
                when (state) {
                    is CityToPickUpCardState.Empty ->
                        EmptyCitiesStub(
                            modifier = Modifier
                                .padding(bottom = 152.dp)
                                .align(Alignment.CenterHorizontally)
                        )

                    is CityToPickUpCardState.NotEmpty ->
                        CityList(
                            cities = state.cities,
                            initialIndex = state.initialIndex,
                            onCitySelectAction = { onAction(CityToPickUpCardEvent.OnCitySelect(isFromSearch = true, it)) },
                        )
                }
            }
        }

    )
}

@Composable
fun CityToPickUpScreen(viewModel: CityToPickUpViewModel) {
    // The view model's perform receives every event. While the state is null the screen stays
    // blank.
    viewModel.state().collectWithLifecycleAsState().value?.let { state ->
        CityToPickUpCard(
            state = state,
            onAction = viewModel::perform
        )
    }
}

@Composable
fun CitySearchField(modifier: Modifier = Modifier, onSearchChange: (String?) -> Unit) {
    // The text starts as null, so the effect below reports null once on first composition, before
    // any typing. After that, each edit through onValueChange changes the key and restarts the
    // effect with the new text.
    var searchInput by remember { mutableStateOf<String?>(null) }
    Input(
        placeholder = stringResource(R.string.talsara_city_to_pick_up_screen_placeholder),
        modifier = modifier
            .padding(horizontal = 24.dp, vertical = 16.dp),
        leadingIcon = painterResource(DesignSystemR.drawable.vienna_icon_search),
        onValueChange = { searchInput = it },
    )
    // Reports the typed text each time it changes.
    LaunchedEffect(searchInput) { onSearchChange(searchInput) }
}
