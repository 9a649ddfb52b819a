/*
 * Renders the country picker: a top bar with a back button, a search field and a list of countries
 * with radio markers. SelectCountryScreen is the only public entry point. It creates a FlowWrapper
 * holder, and that holder's scroll behavior drives the screen's nested scroll and is also passed
 * to the nav bar. Every user action (back, search edits, country taps) goes out as a
 * SelectCountryEvent through the single performVmEvent callback. The query, the countries, the
 * selection and the title all come from SelectCountryState.
 */
package ui.selectcountry

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.NavBarCollapsableText
import app.navbar.SmallIllustrationNavBar
import app.navbar.TitleFirstTextContainer
import app.navbar.TopBarNestedScrollConnection
import app.remembered.rememberFlowWrapper
import app.storefront.ui2.ScreenContent
import app.text.TextLabel
import app.ui.elements.SearchField
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.wrapper.FlowWrapper
import app.biometrics.auth.BiometricsStringIds
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryEvent
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryState
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryState.CountryUiModel
import strings.getString
import garrovo.ViennaSimpleCell
import app.resources8.ViennaIconIds

object SelectCountryComposables {

    @Composable
    private fun SelectCountryContent(
        state: SelectCountryState,
        onEvent: (SelectCountryEvent) -> Unit,
        modifier: Modifier
    ) {
        // The requester is remembered so the same instance stays attached to the field across
        // recompositions and can be used by the effect below.
        val searchFocusRequester: FocusRequester = remember { FocusRequester() }

        // imePadding comes after fillMaxSize, so the column shrinks above the keyboard and the
        // list stays visible under the search field.
        val contentModifier = modifier.fillMaxSize().imePadding()

        Column(
            modifier = contentModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            SearchField(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .focusRequester(searchFocusRequester),
                placeholder = getString(BiometricsStringIds.valnovia_birthcountry_search_hint),
                icon = painterResource(ViennaIconIds.vienna_icon_search),
                value = state.searchQuery,
                onValueChange = { newValue: String ->
                    onEvent(SelectCountryEvent.OnSearchChanged(newValue))
                }
            )

            LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                items(state.countries) { country ->
                    CountryItem(country, onEvent)
                }
            }
        }

        // Фокус на поле поиска при первом показе экрана
        LaunchedEffect(Unit) {
            // Keyed on Unit, the effect starts once when the content enters composition and does
            // not restart on state updates. It runs after composition, when the focusRequester
            // modifier is already attached.
            searchFocusRequester.requestFocus()
        }

    }

    @Composable
    private fun CountryItem(
        model: CountryUiModel,
        onEvent: (SelectCountryEvent) -> Unit
    ) {
        // Remembered with onEvent and model as keys, so the click lambda is rebuilt only when one
        // of them changes and the cell gets a stable onClick.
        val onClick =
            remember(onEvent, model) { { onEvent(SelectCountryEvent.OnCountrySelected(model.entity)) } }

        val clickable = Modifier.clickable(onClick = onClick)

        // The cell shows the entity name as its title and a radio marker set from isSelected. The
        // click modifier covers the whole cell.
        ViennaSimpleCell(
            TitleFirstContent(TextValue(model.entity.name), null),
            RadioContent(model.isSelected),
            clickable
        )
    }

    @Composable
    private fun BackTopBar(
        titleRes: Int,
        holder: FlowWrapper,
        onEvent: (SelectCountryEvent) -> Unit
    ) {
        val title = TextLabel(getString(titleRes))
        val backIcon: Painter = painterResource(ViennaIconIds.vienna_icon_back)
        // Remembered per onEvent, so the back button keeps the same handler across recompositions.
        val onBackClick = remember(onEvent) { { onEvent(SelectCountryEvent.OnBackClicked) } }

        // The holder passed here is the same one whose scroll connection the screen modifier uses.
        SmallIllustrationNavBar(
            TitleFirstTextContainer(
                NavBarCollapsableText(title, title),
                null,
                null
            ),
            holder,
            leftButton =
                ViennaDefaultClickableIconModel(null, null, onBackClick, backIcon)
        )
    }

    @Composable
    fun SelectCountryScreen(
        state: SelectCountryState,
        performVmEvent: (SelectCountryEvent) -> Unit
    ) {
        val holder = rememberFlowWrapper()
        // The cast throws ClassCastException if scrollBehavior is another type.
        val scrollConnection = holder.scrollBehavior as TopBarNestedScrollConnection

        // nestedScroll is applied to the whole screen, so scrolling in the country list reaches
        // the connection shared with the top bar.
        val modifier: Modifier = Modifier
            .nestedScroll(connection = scrollConnection)
            .systemBarsPadding()
        // The padding ScreenContent provides is applied to the content, which keeps the search
        // field and list out from under the top bar.
        ScreenContent(
            modifier = modifier,
            topBar = { BackTopBar(state.titleRes, holder, performVmEvent) },
            content = { paddingValues ->
                SelectCountryContent(state, performVmEvent, Modifier.padding(paddingValues))
            }
        )
    }

}
