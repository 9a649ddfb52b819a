package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import garrovo.CellWithError
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.clickableicon.ViennaDefaultClickableIconModel
import icons.R as IconsR
import navbar.LazyListContentTitle
import navbar.TitleTexts
import app.navbar.ViennaDefaults
import productorder.R
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.talsara.presentation.model.state.ChooseCountryState
import screen.NavBarScreen
import app.ui.elements.SearchField

/**
 * Country of birth field. Search text field with a search icon.
 *
 * @param modifier - modifier for the field
 * @param onValueChange - callback is invoked when a value changes in field
 * @param enabled - enables input into the field
 */
@Composable
internal fun BirthCountryField(
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
) {
    // The field always fills the width, with 24dp on each side and 16dp below, so it lines up with
    // the list under it.
    SearchField(
        placeholder = stringResource(R.string.talsara_personal_data_country_of_birth_placeholder),
        onValueChange = { onValueChange(it) },
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
        icon = painterResource(IconsR.drawable.vienna_icon_search),
        enabled = enabled
    )
}

/**
 * Screen for choosing birth country.
 *
 * @param state - state for the screen
 * @param onEvent - callback is invoked when an event occurs during ui interaction
 * @param modifier - modifier for the screen
 */
@Composable
internal fun ChooseCountryScreen(
    state: ChooseCountryState,
    onEvent: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same title is passed as both entries of TitleTexts.
    val title = AnnotatedString(stringResource(R.string.talsara_choose_birth_country_title))
    // Back sends the Back event rather than navigating here. The loading indicator follows
    // state.isLoadingActive().
    NavBarScreen(
        navBarTitle = LazyListContentTitle(TitleTexts(title, title), null, null),
        leftContent = ViennaDefaultClickableIconModel(
            contentDescription = null,
            labelText = null,
            onClick = { onEvent(Back) },
            painter = painterResource(IconsR.drawable.vienna_icon_back)
        ),
        modifier = j2_2.t(modifier),
        navBarDefaults = ViennaDefaults.navBar(
            contentPadding = PaddingValues(
                start = 24.dp,
                top = 16.dp,
                end = 24.dp,
                bottom = 24.dp
            )
        ),
        isLoading = state.isLoadingActive(),
        content = {
            Column {
                // The field is always enabled on this screen, and each text change is sent as
                // BirthCountryChanged.
                BirthCountryField(
                    onValueChange = { onEvent(BirthCountryChanged(it)) },
                    enabled = true
                )
                // The list shows state.countries exactly as given. A tap sends the whole model as
                // CountrySelected.
                DropdownVariantList(
                    list = state.countries,
                    onSelect = { onEvent(CountrySelected(it)) }
                )
            }
        }
    )
}

/**
 * Country radio button for list in [ChooseCountryScreen].
 *
 * @param model - [DropdownVariantModel] with name and selection status
 * @param onSelect - callback is invoked when country selected
 * @param modifier - modifier for the button
 */
@Composable
private fun DropdownVariantItem(
    modifier: Modifier = Modifier,
    model: DropdownVariantModel,
    onSelect: (DropdownVariantModel) -> Unit,
) {
    // The whole cell is clickable, not only the radio. The radio shows model.isSelected, so the
    // mark moves only when the new state comes back with the list.
    CellWithError(
        modifier = modifier
            .clickable { onSelect(model) },
        titleContent = TitleFirstContent(TextValue(model.value), null),
        endContent = RadioContent(model.isSelected),
    )
}

/**
 * List of countries to choose from for [ChooseCountryScreen].
 *
 * @param modifier - modifier for the list
 * @param list - list of countries to choose from
 * @param onSelect - callback is invoked when country selected
 */
@Composable
internal fun DropdownVariantList(
    modifier: Modifier = Modifier,
    list: List<DropdownVariantModel>,
    onSelect: (DropdownVariantModel) -> Unit,
) {
    // An empty list draws nothing, not even an empty LazyColumn.
    if (list.isNotEmpty()) {
        LazyColumn(
            modifier = b3_2.c(modifier, 1.0f),
        ) {
            // No key is given, so rows are identified by their position in the list.
            items(list) { item ->
                DropdownVariantItem(
                    model = item,
                    onSelect = onSelect
                )
            }
        }
    }
}
