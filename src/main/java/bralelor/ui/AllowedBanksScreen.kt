/*
 * Renders a bank-selection screen under a top app bar. The state passed in decides whether an
 * error view, a loading view or a searchable bank list fills the space below the bar. Nothing is
 * decided here: back, retry and search-text changes all leave as ScreenAction events through the
 * single onEvent callback. The list view stacks a search field, a banner slot for the
 * ME2ME_BANK_LIST display point and the bank items. When the bank list is empty, it shows the same
 * placeholder rows as AllowedBanksEmptyContent.
 */
package bralelor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.common.ui.FullScreenContainer
import app.navbar.ViennaTopAppBar
import app.transfer.resources.BraleLorIcons
import app.transfer.resources.BraleLorStringIds
import app.ui.elements.LoaderSize
import app.ui.elements.SearchField
import app.ui.elements.ViennaLoader
import text.ViennaText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.bralelor.BannersActions
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.TransferAllowedBanksState

/**
 * Draws four ListItemShimmer placeholder rows, and only the last one drops its divider and gets an
 * empty bannerShimmer lambda. AllowedBanksList also uses it when banks is empty, so an empty
 * result shows placeholder rows instead of a message.
 */
@Composable
fun AllowedBanksEmptyContent() {
    FullScreenContainer(
        content = {
            Column {
                ListItemShimmer(withDivider = true)
                ListItemShimmer(withDivider = true)
                ListItemShimmer(withDivider = true)
                ListItemShimmer(withDivider = false, bannerShimmer = {})
            }
        },
    )
}

@Composable
fun AllowedBanksErrorContent(onEvent: (ViennaUIEvent) -> Unit) {
    // LoadingErrorScreen gets no description, and its repeat tap only emits
    // ScreenAction.RepeatClick, so the retry itself happens wherever onEvent is handled.
    FullScreenContainer(
        content = {
            LoadingErrorScreen(
                description = null,
                onRepeatClicklistener = { onEvent(ScreenAction.RepeatClick) },
            )
        },
    )
}

@Composable
fun AllowedBanksLoadingContent() {
    // The Box fills whatever height the parent Column leaves under the top bar, so the loader and
    // its caption sit centred in that area rather than on the whole window.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            ViennaLoader(size = LoaderSize.Large)
            ViennaText(
                text = stringResource(BraleLorStringIds.bralelor_allowedbanks_loading),
                modifier = Modifier.padding(top = 24.dp),
                style = LocalViennaTypography.current.body,
                color = ColorTokens.textSecondary,
            )
        }
    }
}

/**
 * The list comes straight from content.banks and the query is never applied here. Each keystroke
 * only emits SearchQueryChanged, so a filtered list must arrive as a new Content state.
 */
@Composable
fun AllowedBanksList(
    content: TransferAllowedBanksState.Content,
    bannersActions: BannersActions,
    onEvent: (ViennaUIEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        SearchField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = stringResource(BraleLorStringIds.bralelor_allowedbanks_bank_search),
            leadingIcon = painterResource(BraleLorIcons.vienna_icon_search),
            onValueChange = { query -> onEvent(ScreenAction.SearchQueryChanged(query)) },
        )

        // The banner slot sits between the search field and the list, with 8dp side padding and
        // 20dp above; bannersActions decides what, if anything, is drawn there.
        bannersActions.renderBanner(
            BannerDisplayPointEntity.ME2ME_BANK_LIST,
            PaddingValues(start = 8.dp, top = 20.dp, end = 8.dp),
        )

        // fillMaxSize gives this Box the remaining height, so the LazyColumn scrolls inside it
        // while the search field and banner stay fixed above.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 8.dp),
        ) {
            if (content.banks.isEmpty()) {
                AllowedBanksEmptyContent()
            } else {
                // The navigation-bar inset is content padding, so the last bank can scroll clear
                // of the system bar; the status-bar inset is already applied by
                // AllowedBanksScreen.
                LazyColumn(
                    contentPadding = WindowInsets.navigationBars.asPaddingValues(),
                ) {
                    allowedBanksItems(banks = content.banks, onEvent = onEvent)
                }
            }
        }
    }
}

/**
 * A null title falls back to the default title string resource.
 */
@Composable
fun AllowedBanksScreen(
    title: String?,
    state: TransferAllowedBanksState,
    bannersActions: BannersActions,
    onEvent: (ViennaUIEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.backgroundPrimary)
            .padding(WindowInsets.statusBars.asPaddingValues()),
    ) {
        val titleText = title ?: stringResource(BraleLorStringIds.bralelor_allowedbanks_title)
        val backIcon = painterResource(BraleLorIcons.vienna_icon_back)
        ViennaTopAppBar(
            title = titleText,
            navigationIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                { onEvent(ScreenAction.BackClick) },
                backIcon,
            ),
        )
        // Error and Loading are matched as single objects, but Content is matched by type because
        // it carries the bank list handed to AllowedBanksList.
        when (state) {
            TransferAllowedBanksState.Error -> AllowedBanksErrorContent(
                onEvent = onEvent,
            )
            TransferAllowedBanksState.Loading -> AllowedBanksLoadingContent()
            is TransferAllowedBanksState.Content -> AllowedBanksList(
                content = state,
                bannersActions = bannersActions,
                onEvent = onEvent,
            )
        }
    }
}
