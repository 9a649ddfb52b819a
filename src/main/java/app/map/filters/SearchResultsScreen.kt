/*
 * Draws the search sheet: a search field with a cancel link, above a body chosen from the current
 * search result state. SearchContent owns the focus requester and the keyboard controller. It
 * passes the text and callbacks down, and StateContent picks one of four bodies. Edits, result
 * taps and cancel all leave through the caller's lambdas, and nothing here stores search state.
 * The screen changes only when the caller passes a new searchText or searchResultState.
 */
package app.map.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.squircle.compose.IconContainerDefaults

import torlevia.LinkButtonDefaults

import app.utils.AppText
import app.utils.textResource

import app.ixtario.content.TextToken

import app.ui.layout.CellAlignment
import app.ui.layout.TitleFirstContent as CellContent
import app.ui.layout.TextValue as CellText

import app.ui.theme.BottomSheetShape

import garrovo.Cell
import garrovo.CellDefaults
import garrovo.CellStyles

import address.resources.R

import app.ui.compose12.LinkButton

import ru.telvoro.addressv2.presentation.model.MapSearchResult
import ru.telvoro.addressv2.presentation.model.MapSearchResultState
import ru.telvoro.alrazo.compose.widget.cell.v3.CellTrailingContent

import app.intents.SearchTextField

import theme.AppColors
import app.ui.theme2.LocalAppTypography
import androidx.compose.ui.text.AnnotatedString

/**
 * The field shows searchText as given and reports edits through onTextChange, so the caller
 * decides what text is displayed next.
 */
@Composable
internal fun SearchContent(
    searchText: String,
    searchResultState: MapSearchResultState,
    onTextChange: (String) -> Unit,
    onSearchResultItemClick: (MapSearchResult) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    // This can be null when no software keyboard controller is available, which is why the cancel
    // handler uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember keeps the same requester across recompositions, so the one bound to the field's
    // focusRequester modifier is the one the effect below calls.
    val focusRequester = remember { FocusRequester() }
    // Focus the search field once the content is shown
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once when SearchContent enters composition and not on later
        // recompositions, so focus is not pulled back after the user moves it away.
        focusRequester.requestFocus()
    }

    Column(
        modifier = j2_2.k(
            j2_2.s(Modifier)
                .padding(top = 16.dp)
                .clip(BottomSheetShape)
                .background(AppColors.surface)
        ).padding(top = 24.dp),
    ) {
        Row(
            modifier = b3_2.d(Modifier, 1f),
        ) {
            // weight(1f) gives the field all the row width left after the cancel link is measured.
            SearchTextField(
                text = searchText,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 24.dp)
                    .focusRequester(focusRequester),
                onTextChange = onTextChange,
            )
            // The cancel handler hides the keyboard first and then asks the caller to close; if
            // keyboardController is null, only the close runs.
            LinkButton(
                text = textResource(R.string.address_v2_map_screen_search_cancel),
                onClick = {
                    keyboardController?.hide()
                    onCloseBottomSheet()
                },
                modifier = Modifier.padding(end = 8.dp),
                colors = LinkButtonDefaults.colors(),
                sizes = LinkButtonDefaults.sizes(),
            )
        }

        StateContent(
            searchResultState = searchResultState,
            onSearchResultItemClick = onSearchResultItemClick,
        )
    }
}

@Composable
fun StateContent(
    searchResultState: MapSearchResultState,
    onSearchResultItemClick: (MapSearchResult) -> Unit,
) {
    // Each state maps to exactly one body, and only Success passes data on, as the smart-cast
    // instance.
    when (searchResultState) {
        is MapSearchResultState.Default -> DefaultState()
        is MapSearchResultState.Error -> ErrorState()
        is MapSearchResultState.Empty -> EmptyState()
        is MapSearchResultState.Success -> SuccessState(
            data = searchResultState,
            onSearchResultItemClick = onSearchResultItemClick,
        )
    }
}

/**
 * Shown before there is any result: a pin icon and a centered hint line.
 */
@Composable
fun DefaultState() {
    Column(
        modifier = b3_2.c
            .padding(horizontal = 40.dp)
            .padding(top = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        com.bumptech.glide.c_2.r(
            painter = painterResource(app.resources8.R.drawable.vienna_icon_pin_2),
            size = IconContainerDefaults.size(),
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            contentDescription = null,
            colors = IconContainerDefaults.colors(
                backgroundColor = AppColors.iconBackground,
                iconColor = AppColors.content,
            ),
        )
        AppText(
            text = textResource(R.string.address_v2_map_screen_search_default_subtitle),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = AppColors.content,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )
    }
}

/**
 * Matches ErrorState in layout and spacing and differs only in its two strings, so a spacing
 * change to one usually needs the same change in the other.
 */
@Composable
fun EmptyState() {
    Column(
        modifier = b3_2.c
            .padding(horizontal = 40.dp)
            .padding(top = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppText(
            text = textResource(R.string.address_v2_map_screen_search_empty_title),
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 8.dp),
            color = AppColors.content,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.headline,
        )
        AppText(
            text = textResource(R.string.address_v2_map_screen_search_empty_subtitle),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = AppColors.content,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )
    }
}

@Composable
fun ErrorState() {
    Column(
        modifier = b3_2.c
            .padding(horizontal = 40.dp)
            .padding(top = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppText(
            text = textResource(R.string.address_v2_map_screen_search_error_title),
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 8.dp),
            color = AppColors.content,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.headline,
        )
        AppText(
            text = textResource(R.string.address_v2_map_screen_search_error_subtitle),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = AppColors.content,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )
    }
}

/**
 * Builds every result at once in a plain Column with forEach, with no lazy list or scrolling here.
 * An empty searchResults draws only the 12dp top padding.
 */
@Composable
fun SuccessState(
    data: MapSearchResultState.Success,
    onSearchResultItemClick: (MapSearchResult) -> Unit,
) {
    Column(
        modifier = b3_2.c.padding(top = 12.dp),
    ) {
        data.searchResults.forEach { result ->
            SearchResultItem(
                result = result,
                onClick = onSearchResultItemClick,
            )
        }
    }
}

/**
 * The name is the title and the description is the subtitle, and a tap returns the whole result
 * object.
 */
@Composable
fun SearchResultItem(
    result: MapSearchResult,
    onClick: (MapSearchResult) -> Unit,
) {
    val content = CellContent(CellText(result.name), CellText(result.description))
    // Reading the value into a local lets the null check below smart-cast it to String, which a
    // property read through result may not allow.
    val distanceTo = result.distanceTo
    // The distance is shown on the right only when it is known
    val trailing = if (distanceTo != null) {
        // The distance text is shown unchanged, so a distanceTo of "350 m" appears exactly as "350
        // m".
        CellTrailingContent(AnnotatedString(distanceTo), null, null, CellAlignment.Center)
    } else {
        null
    }
    // The click lambda captures this result, so the caller receives the tapped item itself rather
    // than an index.
    Cell(
        content = content,
        trailing = trailing,
        modifier = b3_2.d(Modifier, 1f),
        onClick = { onClick(result) },
        styles = CellStyles.create(subtitleToken = TextToken.B3_REGULAR),
        colors = CellDefaults.colors(descriptionColor = AppColors.content),
    )
}
