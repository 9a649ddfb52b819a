/*
 * Renders an address-search screen in Jetpack Compose. SearchAddressScreen collects the view
 * model's state flow and passes it, with the view model's perform function, into
 * SearchAddressContent. That content stacks a search bar above a body chosen by the current state:
 * a lazy list of addresses, a shimmer skeleton, an introductory hint or a not-found status. User
 * actions go back only as SearchAddressEvent values. Typing sends search or exit events, tapping a
 * row sends the chosen address, and the cancel text sends a back-navigation event.
 */
package app.compose.adapters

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.compose.focus.rememberFocusState
import app.compose.utils.plus

import app.delivery.state.LoadingState
import app.delivery.state.NotFoundState
import app.delivery.state.SearchAddressContentState
import app.delivery.state.SearchInfoState

import app.delivery.ui.R

import app.carddelivery.mapping2.SearchAddressViewModel

import java.util.ArrayList

import kotlin.collections.arrayListOf

import ru.telvoro.carddeliveryv2.domain.model.AddressEntity
import ru.telvoro.carddeliveryv2.presentation.event.SearchAddressEvent
import ru.telvoro.carddeliveryv2.presentation.state.SearchAddressState

import garrovo.CellWithError
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import vienna.cell.createDefaultDimensions
import app.squircle.compose.DefaultViennaSquircleColors
import vienna.icons.R as ViennaIconIds
import vienna.search.ViennaSearchField
import vienna.search.style.disabledSearchStateStyle
import vienna.search.style.pressedSearchStateStyle
import vienna.search.style.searchFieldStyle
import vienna.search.style.searchStateStyle
import vienna.skeleton.drawShimmer
import vienna.skeleton.rememberShimmer
import brideren.IconSquircle
import vienna.status.ViennaStatusItemLayoutHelper
import text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography

private val addresses = arrayListOf(
    AddressEntity("Оренбург", "", "", true),
    AddressEntity("Новгород", "", "", false),
    AddressEntity("Казань", "", "", true),
    AddressEntity("Екатеринбург", "", "", false)
)

// Позиция выделения по умолчанию
val initialSelection = 0

/**
 * Ячейка с адресом
 */
@Composable
fun AddressItem(address: AddressEntity, onItemClick: (AddressEntity) -> Unit){
    // The title has no line limit, so long address names wrap instead of being cut. The whole cell
    // is clickable and hands back the same AddressEntity the row was built from.
    CellWithError(
        data = TitleFirstContent(
            title = TextValue(value = address.name.toString(), maxLines = Int.MAX_VALUE)
        ),
        modifier = Modifier
            .clickable { onItemClick(address) }
            .testTag("address_item_tag"),
        isRightHandVisible = true,
        dimensions = createDefaultDimensions()
    )
}

/**
 * Список найденных адресов
 */
@Composable
fun AddressList(
    addressesList: ArrayList<AddressEntity>,
    onItemClick: (AddressEntity) -> Unit
){
    // The bottom padding joins the navigation-bar inset with an extra 8 dp. This lets the last row
    // scroll clear of the system bar instead of sitting under it.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
        contentPadding = WindowInsets.navigationBars.asPaddingValues() + PaddingValues(bottom = 8.dp)
    ){
        // No key is passed, so Compose identifies rows by their position in addressesList. Each
        // click goes straight to the caller's onItemClick.
        items(
            items = addressesList,
            itemContent = { item -> AddressItem(
                address = item,
                onItemClick = onItemClick
            ) }
        )
    }
}

/**
 * При первом входе на экран информация о начале
 * поиска
 */
@Composable
fun SearchInfo(){
    // The 160 dp top offset and 24 dp side padding place the centred hint well below the search
    // bar, inside the screen margins.
    Box(
        modifier = Modifier
            .padding(
                top = 160.dp,
                start = 24.dp,
                end = 24.dp
            )
    ) {
        ViennaText(
            text = stringResource(id = R.string.card_delivery_v2_information_about_search),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.h1
        )
    }
}

/**
 * при отсутствии адреса, адрес не найден
 */
@Composable
fun AddressNotFound(){
    // Shows the not-found status with a broken-heart icon and title and description strings,
    // offset 130 dp from the top of the body area.
    ViennaStatusItemLayoutHelper(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 130.dp),
        icon = IconSquircle(
            painter = painterResource(id = ViennaIconIds.drawable.vienna_icon_heart_broken),
            colors = DefaultViennaSquircleColors(
                ColorTokens.backgroundSecondary,
                ColorTokens.iconPrimary,
                ColorTokens.textPrimary,
                ColorTokens.iconSecondary
            )
        ),
        title = stringResource(id = R.string.card_delivery_v2_address_not_found_title),
        description = stringResource(id = R.string.card_delivery_v2_address_not_found_description)
    )
}

/***
 * Скелетон списка во время загрузки
 */
@Composable
fun LoadingPlaceholder(){
    // The 24 dp horizontal padding lines the skeleton bars up with the search bar's side padding.
    val modifier = Modifier
        .padding(
            horizontal = 24.dp
        )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A single shimmer is remembered for the whole column, so all three bars draw from the
        // same shimmer state.
        val shimmer = rememberShimmer()
        // Draws three fixed 144 by 20 dp bars. Each has 22 dp of padding above and below, so every
        // slot is 64 dp tall and the skeleton is 192 dp in all.
        repeat(times = 3) {
            Box(
                modifier = Modifier
                    .padding(
                        vertical = 22.dp
                    )
                    .size(
                        width = 144.dp,
                        height = 20.dp
                    )
                    .drawBehind { drawShimmer(shimmer) }
            )
        }
    }
}

/**
 * Поле поиска (SearchField)
 */
@Composable
fun SearchField(
    modifier: Modifier,
    onEvent: (SearchAddressEvent) -> Unit
){
    // Состояние для ввода текста
    var getInputValueSearch by remember { mutableStateOf("") }
    // Для фокуса
    val focusState = rememberFocusState()
    // The focus manager clears focus from whatever holds it. The clear-focus effect below and the
    // keyboard's Search action both use it.
    val focusManager = LocalFocusManager.current
    // The requester is remembered so the same instance stays attached to the field through
    // recompositions. Without that, the focus request on first composition would target a new,
    // unattached requester.
    val focusRequester = remember { FocusRequester() }

    // Снимаем фокус, когда состояние фокуса сбрасывается
    LaunchedEffect(focusState.value) {
        // This effect restarts whenever focusState.value changes. When the value turns false,
        // focus is cleared, which removes the focused border style and lets the keyboard close.
        if (!focusState.value) {
            focusManager.clearFocus() // Убираем подсветку и фокус
        }
    }

    // Автоматически фокусируемся при появлении
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the field enters composition. It focuses the field so
        // the keyboard opens without a tap. It relies on the focusRequester modifier attached to
        // the field below.
        focusRequester.requestFocus()
    }

    // Every state uses the same secondary background. Only the focused style, built inline below,
    // adds an accent border, so focus shows up only as a coloured outline.
    val disabledState = disabledSearchStateStyle(backgroundColor = ColorTokens.backgroundSecondary)
    val pressedState = pressedSearchStateStyle(backgroundColor = ColorTokens.backgroundSecondary)
    val defaultState = searchStateStyle(
        backgroundColor = ColorTokens.backgroundSecondary,
        textColor = ColorTokens.textPrimary
    )
    val style = searchFieldStyle(
        pressedState = pressedState,
        disabledState = disabledState,
        focusedState = searchStateStyle(
            backgroundColor = ColorTokens.backgroundSecondary,
            textColor = ColorTokens.textPrimary,
            borderColor = ColorTokens.accent
        ),
        defaultState = defaultState
    )

    /**
     * Поле для ввода текста
     */
    ViennaSearchField(
        onQueryChanged = { newValue ->
            if (newValue.isNotEmpty()) {
                // Each non-empty change, including every keystroke, sends the full current text as
                // a search event. For example, typing "Ка" sends "К" and then "Ка". The keyboard's
                // Search action only clears focus, because the query has already gone out.
                onEvent(SearchAddressEvent.OnSearchButtonClick(newValue))
            } else {
                // Clearing the field to an empty string sends the exit event instead of a search
                // for "".
                onEvent(SearchAddressEvent.OnSearchExit)
            }
            getInputValueSearch = newValue
        },
        modifier = modifier
            .padding(end = 16.dp)
        .focusRequester(focusRequester) // Фокус на поле и клавиатура
        .testTag("search_input_tag") ,
        startIcon = painterResource(id = ViennaIconIds.drawable.vienna_icon_search),
        style = style,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(
            onSearch = {
                focusManager.clearFocus()
            }
        )
    )
}

/***
 * Основной экран
 */
@Composable
fun SearchAddressScreen(
    viewModel: SearchAddressViewModel
){
    // The initial value SearchInfoState means the introductory hint shows until the flow first
    // emits.
    val state by viewModel.state().collectAsState(initial = SearchInfoState)

    // Passing perform as a bound reference routes every event from the bar and the list into the
    // same view model method.
    SearchAddressContent(
        state = state,
        onEvent = viewModel::perform
    )
}

/***
 * Основной UI
 */
@Composable
fun SearchAddressContent(
    state: SearchAddressState,
    onEvent: (SearchAddressEvent) -> Unit
) {
    // Background comes before statusBarsPadding, so the colour fills the area behind the status
    // bar while the content starts below it.
    Box(
        modifier = Modifier
            .background(color = ColorTokens.backgroundPrimary)
            .statusBarsPadding()
            .fillMaxSize()
    ) {
        Column {
            SearchBar(onEvent = onEvent)

            Spacer(modifier = Modifier.height(8.dp))

            // Only the body changes with state. The search bar above stays in place, so its typed
            // text and focus carry over between list, loading, hint and not-found views.
            when (state) {
                is SearchAddressContentState -> AddressList(
                    addressesList = (state as SearchAddressContentState).listAddresses,
                    onItemClick = { item -> onEvent(SearchAddressEvent.OnAddressItemClick(item)) }
                )

                // LoadingState, SearchInfoState and NotFoundState are matched by equality, as
                // single objects, whereas the content state is matched by type to read its address
                // list.
                LoadingState -> LoadingPlaceholder()

                SearchInfoState -> SearchInfo()

                NotFoundState -> AddressNotFound()
            }
        }
    }
}

/**
 * Строка поиска с кнопкой отмены
 */
@Composable
fun SearchBar(
    onEvent: (SearchAddressEvent) -> Unit
) {
    // SpaceBetween with vertical centring keeps the cancel text at the right edge, level with the
    // field.
    Row(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the field all the width left after the cancel text is measured at its
        // own width.
        SearchField(
            modifier = Modifier.weight(1f),
            onEvent = onEvent
        )

        // Tapping the cancel text only sends OnNavigationBack. It does not clear the field or send
        // OnSearchExit.
        ViennaText(
            text = stringResource(id = R.string.card_delivery_v2_cancel_button),
            modifier = Modifier
                .wrapContentWidth()
                .clickable {
                    // Переход назад
                    onEvent(SearchAddressEvent.OnNavigationBack)
                },
            style = LocalViennaTypography.current.link,
        )
    }
}
