/*
 * Builds the address search screen in Compose: a top row with a search input and a cancel label,
 * and below it a body chosen from the current SearchAddressState. SearchAddressRoute observes the
 * view model's LiveData, starting from the initial state, and passes that state and the view
 * model's perform function to SearchAddressContent. Each user action is sent back as a
 * SearchAddressEvent: every text change sends Search with the full current text, tapping a row
 * sends Select with that entity, and tapping the cancel label sends Cancel. The list that is shown
 * comes only from the Content state.
 */
package alledex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.ui.helpers.FocusHelpers
import app.ui.helpers3.AppHelpers
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import app.ui.text.Text
import app.ui.elements.DefaultViennaSearchStyle
import app.ui.elements.SearchFieldWithDefaults
import app.ui.elements.leadingIconColors
import app.ui.elements.searchFieldColors
import app.ui.elements.trailingIconColors
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import alledex.viewmodel.SearchAddressViewModel
import ru.telvoro.alledex.presentation.model.event.SearchAddressEvent
import ru.telvoro.alledex.presentation.model.state.SearchAddressState
import ru.telvoro.alledex.domain.entity.FormAddressEntity
import app.alledex.AlleDexStringIds
import app.resources8.ViennaIconIds
import vienna.skeleton.SkeletonStyles
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import app.squircle.compose.DefaultViennaSquircleColors
import brideren.IconSquircle
import brideren.StatusItemSquircle

// Sample addresses; not referenced anywhere
private val sampleAddresses = arrayListOf(
    FormAddressEntity(unparsedAddress = "\u0420\u043e\u0441\u0441\u0438\u044f, \u0433 \u0421\u0430\u043c\u0430\u0440\u0430, \u0443\u043b \u041c\u0438\u0440\u0430"),
    FormAddressEntity(unparsedAddress = "\u0420\u043e\u0441\u0441\u0438\u044f, \u0433 \u0427\u0435\u043b\u044f\u0431\u0438\u043d\u0441\u043a, \u0443\u043b \u041c\u0438\u0440\u0430"),
    FormAddressEntity(unparsedAddress = "\u0420\u043e\u0441\u0441\u0438\u044f, \u0433 \u0415\u043a\u0430\u0442\u0435\u0440\u0438\u043d\u0431\u0443\u0440\u0433, \u0443\u043b \u041c\u0438\u0440\u0430")
)

/**
 * One tappable row showing the entity's unparsedAddress as its title, with a divider below it. A
 * tap passes the same entity object back through onItemClick.
 */
@Composable
internal fun AddressItem(entity: FormAddressEntity, onItemClick: (FormAddressEntity) -> Unit) {
    // The second content slot is passed as null, so the row shows only the title.
    ViennaSimpleCell.CellWithError(
        firstContent = TitleFirstContent(title = TextValue(entity.unparsedAddress), null),
        null,
        modifier = Modifier.clickable { onItemClick(entity) },
        withDivider = true,
        dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions()
    )
}

/**
 * Scrollable list of the address rows, used only for the Content state.
 */
@Composable
private fun AddressList(
    list: List<FormAddressEntity>,
    onItemClick: (FormAddressEntity) -> Unit
) {
    // The bottom padding is the navigation bar inset plus 8dp, so the last row can scroll clear of
    // the system navigation bar.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = AppHelpers.sumPaddingValues(
            WindowInsets.navigationBars.asPaddingValues(),
            PaddingValues(bottom = 8.dp)
        )
    ) {
        // Rows are composed lazily as they scroll into view. An empty list renders nothing, so an
        // empty result only shows a message when the state is NotFoundAddress.
        items(list) { entity -> AddressItem(entity, onItemClick) }
    }
}

/**
 * Centred explanatory text shown before any search results exist, for the InitialContent state.
 */
@Composable
private fun SearchHint() {
    // The 160dp top padding pushes the hint down toward the middle of the screen, below the search
    // row.
    Box(modifier = Modifier.padding(start = 24.dp, top = 160.dp, end = 24.dp)) {
        Text(
            text = StringResources.stringResource(
                AlleDexStringIds.alledex_information_about_search
            ),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.b1Regular
        )
    }
}

/**
 * Empty-result view: a broken-heart icon in a coloured squircle with a title and a description,
 * shown for NotFoundAddress.
 */
@Composable
private fun NotFoundState() {
    // Stretches to full width with 130dp top spacing, so the message sits lower on the screen than
    // the search row.
    StatusItemSquircle(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 130.dp),
        customIcon = IconSquircle(
            icon = painterResource(ViennaIconIds.vienna_icon_heart_broken),
            colors = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLowerA(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorUpperM0(),
                ColorTokens.dynamicColorUpperI0()
            )
        ),
        title = StringResources.stringResource(
            AlleDexStringIds.alledex_address_not_found_title
        ),
        subtitle = StringResources.stringResource(
            AlleDexStringIds.alledex_address_not_found_description
        )
    )
}

/**
 * Skeleton placeholder shown while the state is Loading.
 */
@Composable
private fun LoadingState() {
    // The skeleton colour is remembered state read through delegation, so the bars recompose
    // whenever it changes.
    val skeletonColor by SkeletonStyles.rememberSkeletonColor()
    Column(
        modifier = Modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Three fixed bars stand in for result rows. Each is 20dp tall with 22dp of padding above
        // and below, so each takes 64dp and all three take 192dp.
        repeat(3) {
            Box(
                modifier = Modifier
                    .padding(vertical = 22.dp)
                    .size(width = 144.dp, height = 20.dp)
                    .background(skeletonColor, RoundedCornerShape(4.dp))
            )
        }
    }
}

/**
 * Search input that reports each edit upward as a Search event. It takes focus when it first
 * appears and drops focus when it loses its focused state or the keyboard's search key is pressed.
 */
@Composable
private fun SearchField(
    modifier: Modifier,
    onQueryChange: (SearchAddressEvent) -> Unit
) {
    // Holds the latest text typed into the field.
    val searchState = remember { mutableStateOf("") }
    val focusedState = FocusHelpers.rememberFocusState()
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester survives recomposition and stays attached to the field
    // through the focusRequester modifier below.
    val focusRequester = remember { FocusRequester() }

    // Keyed on the focus flag, so this effect restarts on every focus change. It acts only when
    // the flag turns false.
    LaunchedEffect(focusedState.value) {
        if (!focusedState.value) focusManager.clearFocus()
    }

    // Keyed on Unit, so it runs once when the field enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    // The focused style differs from the resting style only by the extra focusedBorderColor.
    SearchFieldWithDefaults(
        modifier = modifier
            .padding(end = 16.dp)
            .focusRequester(focusRequester),
        style = DefaultViennaSearchStyle(
            trailingIconColors = trailingIconColors(ColorTokens.dynamicColorLowerA()),
            leadingIconColors = leadingIconColors(ColorTokens.dynamicColorLowerA()),
            colors = searchFieldColors(
                ColorTokens.dynamicColorLowerA(),
                ColorTokens.dynamicColorUpperM0()
            ),
            focusedColors = searchFieldColors(
                ColorTokens.dynamicColorLowerA(),
                ColorTokens.dynamicColorUpperM0(),
                focusedBorderColor = ColorTokens.dynamicColorUpperP0()
            )
        ),
        leadingIcon = painterResource(ViennaIconIds.vienna_icon_search),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
        onValueChange = { query ->
            searchState.value = query
            onQueryChange(SearchAddressEvent.Search(query))
        }
    )
}

/**
 * Entry point that connects the view model to the stateless content.
 */
@Composable
fun SearchAddressRoute(viewModel: SearchAddressViewModel) {
    // Until the LiveData emits, the screen renders the initial state supplied here instead of
    // null.
    val state by viewModel.state().observeAsState(
        SearchAddressState.provideInitialSate()
    )
    // Events go straight to the view model's perform. The content itself keeps no screen state.
    SearchAddressContent(state, viewModel::perform)
}

/**
 * Stateless layout: the search row on top, an 8dp gap, then one body chosen by the state. Callers
 * can drive it with any state and event sink.
 */
@Composable
internal fun SearchAddressContent(
    state: SearchAddressState,
    onEvent: (SearchAddressEvent) -> Unit
) {
    // Fills the screen on the lower background colour and keeps content above the navigation bar.
    Column(
        modifier = Modifier
            .background(ColorTokens.dynamicColorLowerI())
            .fillMaxSize()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The search row is always shown, whatever the state.
        CancelButton(onEvent)
        Spacer(modifier = Modifier.height(8.dp))

        // Only the Content branch reads data from the state. The other three branches show fixed
        // views.
        when (state) {
            // Select carries the tapped entity, so the receiver gets the exact object that was in
            // listAddresses.
            SearchAddressState.Loading -> LoadingState()
            is SearchAddressState.Content -> AddressList(
                list = state.listAddresses,
                onItemClick = { onEvent(SearchAddressEvent.Select(it)) }
            )
            SearchAddressState.InitialContent -> SearchHint()
            SearchAddressState.NotFoundAddress -> NotFoundState()
        }
    }
}

/**
 * Row holding both the search field and the cancel label. Search and Cancel events both go to the
 * single onClick callback.
 */
@Composable
fun CancelButton(onClick: (SearchAddressEvent) -> Unit) {
    Row(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1 lets the field take all the width the cancel label leaves free.
        SearchField(Modifier.weight(1f), onClick)
        // The label is only as wide as its text, and tapping it sends Cancel.
        Text(
            text = StringResources.stringResource(AlleDexStringIds.alledex_cancel_button),
            style = LocalViennaTypography.current.b2Medium,
            modifier = Modifier
                .wrapContentWidth()
                .clickable { onClick(SearchAddressEvent.Cancel) }
        )
    }
}
